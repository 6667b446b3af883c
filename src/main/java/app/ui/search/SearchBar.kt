/*
 * Address search UI that shows either a refinement field for an already chosen location or a
 * location card under a query field, with a results list laid over them. All data comes in through
 * the state object, and every user action goes out as a SearchAddressEvent through onEvent. The
 * only local state is one animated float, which is 1 outside search mode and 0 inside it. That
 * float drives the query field margins and both the visibility and the alpha of the results list.
 * The system back gesture and the query field's back button share one handler.
 */
package app.ui.search

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.garlavan.ZenleLorLocation
import com.celpin.io.Celpin.R
import app.badge.paletteColor03

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    state: ZenleLorCreateSearchAddressState = ZenleLorCreateSearchAddressState(),
    onEvent: (SearchAddressEvent) -> Unit = {},
    topPadding: Dp = 20.dp,
    onBack: () -> Unit = {},
    onLocationSelected: (ZenleLorLocation) -> Unit = {},
) {
    // The value moves gradually toward its target instead of jumping. For example, halfway into
    // search mode it is 0.5, which gives 10dp side margins, a 12dp top margin and a list alpha of
    // 0.5.
    val backgroundAnimatable = animateFloatAsState(
        targetValue = if (state.isSearchMode) 0f else 1f,
    )

    // Назад сначала выходит из режима поиска, затем закрывает экран
    val onBackPressed: () -> Unit = {
        if (state.isSearchMode) {
            onEvent(SearchAddressEvent.ChangeSearchMode(false))
        } else {
            onBack()
        }
    }

    // The handler is registered without an enabled flag, so it consumes every back press while
    // composed. The onBack callback is reached only when search mode is already off.
    BackHandler(onBack = onBackPressed)

    ConstraintLayout(
        modifier = modifier
            .padding(top = topPadding)
    ) {
        val (searchField, locationCard, results, additionalInfoField) = createRefs()
        val focusManager = LocalFocusManager.current

        // Both conditions must hold. If needsAdditionalInfo is true but no location is selected,
        // the normal card and query field are shown instead. In this branch, going back dismisses
        // through SearchAddressEvent.Dismiss rather than leaving search mode.
        if (state.needsAdditionalInfo && state.selectedLocation != null) {
            // Показываем дополнительное поле для уточнения адреса
            SearchField(
                modifier = Modifier.constrainAs(additionalInfoField) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                searchAddressState = state,
                focusManager = focusManager,
                onBackClick = { onEvent(SearchAddressEvent.Dismiss) },
                onSearch = {
                    onEvent(SearchAddressEvent.ApplyAdditionalInfoOnLocation(it))
                },
            )
        } else {
            // The card fills the whole parent, and the query field is drawn over it. Each layout
            // change reports the current selection again through onLocationSelected, and nothing
            // is reported while the selection is null.
            SearchAddressContent(
                modifier = Modifier.constrainAs(locationCard) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                selectedLocation = state.selectedLocation,
                onLayoutChanged = {
                    state.selectedLocation?.let { onLocationSelected(it) }
                },
            )

            // Обычное поле поиска; отступы сжимаются вместе с анимацией режима поиска
            SearchField(
                modifier = Modifier.constrainAs(searchField) {
                    // All three margins are multiplied by the animated value, so at 0 the field
                    // sits flush with the parent's top and sides.
                    start.linkTo(parent.start, margin = 20.dp * backgroundAnimatable.value)
                    end.linkTo(parent.end, margin = 20.dp * backgroundAnimatable.value)
                    top.linkTo(parent.top, margin = 24.dp * backgroundAnimatable.value)
                    width = Dimension.fillToConstraints
                },
                isSearchMode = state.isSearchMode,
                query = state.searchQuery,
                placeholder = stringResource(R.string.searchPlaceholder),
                focusManager = focusManager,
                onBack = onBackPressed,
                onSubmit = {
                    onEvent(SearchAddressEvent.ChangeSearchMode(true))
                },
                onQueryChanged = {
                    onEvent(SearchAddressEvent.SearchLocations(it))
                },
            )
        }

        // Список результатов проявляется по мере перехода в режим поиска
        if (backgroundAnimatable.value < 1f) {
            // Once the animation settles at 1 outside search mode, the list is removed from
            // composition, not just made transparent. The alpha is the inverse of the animated
            // value, so the list is fully opaque at 0.
            Box(
                modifier = Modifier
                    .background(color = Color.paletteColor03())
                    .alpha(1 - backgroundAnimatable.value)
                    .constrainAs(results) {
                        top.linkTo(searchField.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                contentAlignment = Alignment.TopCenter,
            ) {
                LazyColumn {
                    item {
                        // A fixed leading item is always emitted before the locations, so the list
                        // is never empty even when the search returns no matches.
                        ItemSample.content(this)
                    }
                    items(state.locations) {
                        // Focus is cleared before the SelectLocation event is sent, so the text
                        // field loses focus as soon as a row is tapped.
                        PlaceRow(
                            location = it,
                            onClick = {
                                focusManager.clearFocus()
                                onEvent(SearchAddressEvent.SelectLocation(it))
                            }
                        )
                    }
                }
            }
        }
    }
}
