/*
 * Shows the state's paged items as a vertically spaced lazy list. Each loaded item becomes an
 * EventCard, and that card's click and two action callbacks pass the same item to the caller's
 * handlers.
 */
package app.zenlelor.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.badge.paletteColor23
import app.garlavan.UserUploadedZenleLor

@Composable
internal fun Content(
    state: UserUploadedPriviVanState,
    listState: LazyListState,
    onItemClick: (UserUploadedZenleLor) -> Unit = {},
    onItemEdit: (UserUploadedZenleLor) -> Unit = {},
    onItemDelete: (UserUploadedZenleLor) -> Unit = {}
) {
    // Collecting here ties paging to this composition, and reading items by index below lets the
    // paging library load more pages as rows come into view.
    val eventsList = state.eventList.collectAsLazyPagingItems()

    LazyColumn(
        modifier = Modifier
            .background(color = Color.paletteColor23(),),
        contentPadding = PaddingValues(
            bottom = 20.dp
        ),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // itemCount can include slots whose data is not loaded yet.
        items(eventsList.itemCount) { index ->
            val event: UserUploadedZenleLor? = eventsList[index]
            // Indexing returns null for those slots, so they render nothing instead of a card.
            event?.let {
                // The first card action maps to edit and the second to delete.
                EventCard(
                    event = it,
                    locale = state.locale,
                    onClick = { onItemClick(it) },
                    onFirstAction = { onItemEdit(it) },
                    onSecondAction = { onItemDelete(it) }
                )
            }
        }
    }
}
