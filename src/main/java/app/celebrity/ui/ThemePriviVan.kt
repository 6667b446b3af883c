/*
 * Shows events under a header, either as a list or as a map, with a hidden bottom sheet for
 * filters and a button for creating a fan event. Data comes in through ThemePriviVanState, and
 * user input goes out as CelebrityAction values through onAction. The composable itself only holds
 * UI state: the sheet, the filter pager, the list scroll position and the selected map marker. A
 * filter chip picks a pager page and then opens or closes the sheet; applying a filter in the
 * sheet sends ApplyFilter and closes the sheet again.
 */
package app.celebrity.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.launch
import app.core.LocationManager
import app.garlavan.ZenleLor
import app.district.ui2.ZenleLorFilterBottomSheet
import app.eventedit.showCategoryDialog
import common.DividerColor
import common.ScreenBackground
import common.SeparatorColor
import app.badge.rememberMapView
import calendar.CalendarMonth
import com.celpin.io.Celpin.R

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun ThemePriviVan(
    state: ThemePriviVanState,
    onAction: (CelebrityAction) -> Unit = {},
    locationManager: LocationManager,
    collapsedHeight: Float,
    sheetMaxHeight: Float,
    calendarYear: List<CalendarMonth>,
    onBack: () -> Unit = {},
    onIntClick: (Int) -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    onHeaderClick: () -> Unit = {}
) {
    // states
    val coroutineScope = rememberCoroutineScope()
    // Created at the top level rather than inside the map branch, so it is not dropped when the
    // screen switches to the list.
    val mapView = rememberMapView()

    // Starts collapsed, and with a peek height of 0 the sheet stays fully hidden until
    // onFilterSelected expands it.
    val sheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    // Held here instead of inside LanguageList, so the list's scroll position is kept while the
    // map is showing and restored when the user switches back.
    val lazyListState = rememberLazyListState()
    // Shared by the sheet content and onFilterSelected, which lets a filter chip choose which page
    // the sheet opens on.
    val pagerState = rememberPagerState(initialPage = 0)

    // Marker
    val locationMark = remember { mutableStateOf<ZenleLor?>(null) }

    // Runs on every recomposition and sets a white status bar with dark icons.
    rememberSystemUiController().setStatusBarColor(Color.White, darkIcons = true)

    // Scrolls the filter pager to the chosen page, then toggles the bottom sheet
    val onFilterSelected: (String) -> Unit = { filterType ->
        onAction(CelebrityAction.UpdateBottomSheetMode("filter"))

        coroutineScope.launch {
            // "district" and "type" map to the sheet's pages 0 and 1, "period" to page 1. Any other
            // value leaves the page as it is but still toggles the sheet.
            when (filterType) {
                "district" -> {
                    // District filter opens the sheet's first page.
                    pagerState.scrollToPage(0)
                }
                "period" -> {
                    // "period" and "type" both select page 1, so they open the same sheet page.
                    pagerState.scrollToPage(1)
                }
                "type" -> {
                    pagerState.scrollToPage(1)
                }
            }
            // Works as a toggle: choosing a filter chip while the sheet is open closes it instead
            // of opening it again.
            sheetScaffoldState.bottomSheetState.apply {
                if (isExpanded) {
                    collapse()
                } else {
                    expand()
                }
            }
        }
    }

    // Used only by the floating button. A signed-in user gets the create dialog through state;
    // anyone else goes through onBack.
    val onBackClick = {
        if (state.hasSignedIn) {
            onAction(CelebrityAction.UpdateShowingEventCreateDialog(true))
        } else {
            onBack()
        }
    }

    // Main Body
    BottomSheetScaffold(
        sheetPeekHeight = 0.dp,
        scaffoldState = sheetScaffoldState,
        sheetContent = {
            ZenleLorFilterBottomSheet(
                sheetMaxHeight,
                state.filter,
                pagerState,
                coroutineScope,
                calendarYear
            ) { filter ->
                onAction(CelebrityAction.ApplyFilter(filter))
                // The filter action is sent first. Collapse is a suspending animation, so it runs
                // in the scope, and only when the sheet is actually expanded.
                coroutineScope.launch {
                    if (sheetScaffoldState.bottomSheetState.isExpanded) {
                        sheetScaffoldState.bottomSheetState.collapse()
                    }
                }
            }
        },
        topBar = {
            Header(
                state = state,
                progress = -1f,
                topInset = collapsedHeight,
                onBackClick = onHeaderClick,
                onDisplayTypeClick = { onAction(CelebrityAction.ChangeDisplayMode(!state.isList)) }
            )
        }
    ) {
        // Stacks the content layout and the category dialog in the same space.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            // The bottom padding multiplies 1.dp by sheetMaxHeight, so the content keeps
            // sheetMaxHeight dp free at the bottom. For example, a value of 300f gives 300.dp.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.ScreenBackground)
                    .padding(bottom = 1.dp * sheetMaxHeight)
            ) {
                // contentRef is for the column; spareRef places the floating button on top of it.
                val (contentRef, spareRef) = createRefs()
                Column(
                    modifier = Modifier.constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // Together with the links to all four parent edges, these sizes make the
                        // column fill the padded layout.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(Color.DividerColor)
                    )
                    // remember(onAction) keeps the same lambda instances while onAction is
                    // unchanged, so FilterSheet doesn't get new callbacks on each recomposition.
                    // The toggle-filter callback ignores its Boolean.
                    FilterSheet(
                        state.hasSignedIn,
                        state.filter,
                        onFilterSelected,
                        remember(onAction) { { onAction(CelebrityAction.ToggleSort) } },
                        remember(onAction) { { _: Boolean -> onAction(CelebrityAction.ToggleFilter) } }
                    )
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                            .fillMaxWidth()
                            .background(Color.SeparatorColor)
                    )
                    // state.isList picks the view. The header's display-type click sends the
                    // negation of this value, which flips between list and map.
                    if (state.isList) {
                        LanguageList(
                            state.hasSignedIn,
                            state.eventList,
                            lazyListState,
                            state.locale,
                            onIntClick,
                            remember(onAction) { { event: ZenleLor -> onAction(CelebrityAction.UpdateLike(event)) } }
                        )
                    } else {
                        // The map reads state.mapItems, not state.eventList, which the list uses.
                        ThemePriviVanMapContainer(
                            eventList = state.mapItems,
                            mapView = mapView,
                            locationManager = locationManager,
                            markerClickState = locationMark,
                            onMarkerClick = { marker: Marker ->
                                val markerId = marker.tag as? Int
                                if (markerId != null) {
                                    // The marker tag must be an Int event id. A tag that isn't an
                                    // Int is ignored, and an id with no match in mapItems sets the
                                    // selection to null.
                                    if (!state.isList) {
                                        locationMark.value = state.mapItems.find { it.id == markerId }
                                    }
                                }
                            },
                            onEventClick = onIntClick
                        )
                    }
                }
                // Post a fan event: signed-in users get the category dialog, others the sign-in
                // prompt (onBackClick above).
                FloatingActionButton(
                    onClick = onBackClick,
                    modifier = Modifier.constrainAs(spareRef) {
                        // Keeps the button 20dp from the bottom-end corner of the padded layout.
                        end.linkTo(parent.end, margin = 20.dp)
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                    }
                ) {
                    Text(text = stringResource(R.string.fan_event_create))
                }
            }
            // Visibility comes from state.showsEventCreateDialog, and opening or closing the
            // dialog goes back through UpdateShowingEventCreateDialog. The query text is forwarded
            // to onQueryChange, and the last callback does nothing.
            showCategoryDialog(
                state.showsEventCreateDialog,
                remember(onQueryChange) { { query: String -> onQueryChange(query) } },
                remember(onAction) { { open: Boolean -> onAction(CelebrityAction.UpdateShowingEventCreateDialog(open)) } },
                {}
            )
        }
    }
}
