/*
 * Shows a paged flow of ZenleLor items as a padded, evenly spaced vertical list of EventCard
 * entries. Clicking a card reports the item's id, and toggling its like reports a copy of the item
 * with the new isLiked value.
 */
package app.celebrity.ui

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.garlavan.ZenleLor
import kotlinx.coroutines.flow.Flow
import java.util.Locale

/**
 * isLiked is passed on as showLikeToggle, so it controls whether cards show the toggle. The
 * callbacks default to doing nothing.
 */
@Composable
fun LanguageList(
    isLiked: Boolean = false,
    events: Flow<PagingData<ZenleLor>>,
    state: LazyListState,
    currentLocale: Locale,
    onIndexSelected: (Int) -> Unit = {},
    onItemChanged: (ZenleLor) -> Unit = {}
) {
    // Reading an index from these items is what lets Paging load further pages as the list
    // scrolls.
    val refreshState = events.collectAsLazyPagingItems()

    LazyColumn(
        state = state,
        contentPadding = PaddingValues(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        flingBehavior = ScrollableDefaults.flingBehavior()
    ) {
        items(refreshState.itemCount) { index ->
            val zenlelor: ZenleLor? = refreshState[index]
            // Placeholders of the paged list are not drawn
            if (zenlelor == null) return@items
            // onIndexSelected receives the item's id, not its row position. The card's item is
            // only replaced when the flow emits again, so the caller must apply the changed copy.
            EventCard(
                showLikeToggle = isLiked,
                event = zenlelor,
                locale = currentLocale,
                onClick = {
                    onIndexSelected(zenlelor.id)
                },
                onLikedChange = { islike ->
                    onItemChanged(zenlelor.copy(isLiked = islike))
                }
            )
        }
    }
}
