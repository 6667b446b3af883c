/*
 * Renders a bottom sheet with two swipeable tabs, one for picking regions and one for a language
 * chip, and builds a ZenleLorFilter from these choices only when the apply button is pressed. The
 * selection lives in state remembered inside this composable. The tab row and the pager share the
 * PagerState passed in, and header clicks scroll it through the given scope. The remembered
 * lambdas change that state and are handed to the child pages. onApply then reads the group flag,
 * the regions, the date range and the language together, and passes a copy of the incoming filter
 * to onFilterChange.
 */
package app.district.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import calendar.CalendarMonth
import calendar.DateRangeSelection
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import app.garlavan.ZenleLorFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.celpin.io.Celpin.R
import theme.ButtonBackground
import theme.Inactive
import theme.TabSelected
import theme.AppTypography
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ZenleLorFilterBottomSheet(
    height: Float = 40f,
    filter: ZenleLorFilter = ZenleLorFilter(),
    pagerState: PagerState = rememberPagerState(initialPage = 0),
    scope: CoroutineScope = rememberCoroutineScope(),
    months: List<CalendarMonth> = emptyList(),
    onFilterChange: (ZenleLorFilter) -> Unit = {},
) {
    // isLike picks which LocationItem group is active: true uses getItemKeys and false uses
    // getSubsetKeys. The state starts as true, with no regions and the language key "all".
    val isLike = remember { mutableStateOf(true) }
    val regions = remember { mutableStateOf(emptySet<Int>()) }
    val startTimestamp = remember { mutableStateOf(0L) }
    val endTimestamp = remember { mutableStateOf(0L) }
    val language = remember { mutableStateOf("all") }
    // Remembered without a key, so it keeps the months list given on first composition.
    val dateRange = remember { DateRangeSelection(months) }
    val toggle: (Boolean) -> Unit = remember(isLike, regions) {
        { value: Boolean ->
            if (isLike.value != value) {
                // Switching group clears the selection so regions never carry over. For example,
                // {1, 2} with isLike true and toggle(false) gives an empty set, while toggle(true)
                // when already true changes nothing.
                regions.value = emptySet()
                isLike.value = value
            }
        }
    }
    val toggleSeoulRegion: (Int) -> Unit = remember(regions) {
        { region: Int ->
            if (!regions.value.contains(region)) {
                // Adds a missing key and removes a present one. With {3}, pressing 5 gives {3, 5},
                // and pressing 5 again gives {3}.
                regions.value = regions.value + listOf(region)
            } else {
                regions.value = regions.value.filter { it != region }.toSet()
            }
        }
    }
    val onSelect: (String) -> Unit = remember(language) {
        { it: String ->
            language.value = it
        }
    }
    val onSelectAllClick: () -> Unit = remember(isLike, regions) {
        {
            // If every key of the active group is already selected, the selection is cleared.
            // Otherwise it becomes exactly that group's keys, dropping any others. With keys [1,
            // 2, 3], {1, 2} becomes {1, 2, 3}, and a second press empties it.
            val all = if (isLike.value) LocationItem.getItemKeys() else LocationItem.getSubsetKeys()
            regions.value = if (regions.value.containsAll(all)) {
                emptySet()
            } else {
                all.toSet()
            }
        }
    }
    val onApply: () -> Unit = {
        val selectedSeoul = LocationItem.getItems().map { it.key } intersect regions.value
        val selectedSuburb = LocationItem.getSubsetItems().map { it.key } intersect regions.value
        val region = when {
            // A name is sent only when the active group has at least one selected key; otherwise
            // region is the empty string. District codes gather from every selected key, looking
            // in the main items first, then the subset items. Keys found in neither add nothing.
            isLike.value && selectedSeoul.isNotEmpty() -> "seoul"
            !isLike.value && selectedSuburb.isNotEmpty() -> "suburb"
            else -> ""
        }

        val codes = regions.value.flatMap { key ->
            LocationItem.getItems().find { it.key == key }?.codes
                ?: LocationItem.getSubsetItems().find { it.key == key }?.codes
                ?: emptyList()
        }

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val startDate = if (dateRange.start.month.year >= currentYear) {
            // Only a start in the current year or later is parsed. An earlier start becomes null
            // and is sent as Date(0), the epoch.
            dateFormat.parse("${dateRange.start.month.year}-${dateRange.start.month.month}-${dateRange.start.day}")
        } else {
            null
        }
        // Without a usable end date the range collapses to the start date
        val endDate = if (dateRange.end.month.year >= currentYear) {
            dateFormat.parse("${dateRange.end.month.year}-${dateRange.end.month.month}-${dateRange.end.day}")
        } else if (dateRange.start.month.year >= currentYear) {
            startDate
        } else {
            // When neither the start nor the end year reaches the current year, the end is also
            // sent as Date(0).
            null
        }

        onFilterChange(
            filter.copy(
                region = region,
                districtCodes = codes,
                start = startDate ?: Date(0),
                end = endDate ?: Date(0),
                type = language.value,
            )
        )
    }

    // Stacks a spacer, the tab row, a divider, the fixed-height pager and the apply button.
    Column(Modifier.fillMaxWidth().wrapContentHeight()) {
        Spacer(Modifier.height(20.dp))
        val tabs = listOf(
            stringResource(R.string.fan_event_filter_tab_region),
            stringResource(R.string.fan_event_filter_tab_language),
        )

        // Tab headers that scroll the pager
        Row(
            Modifier.padding(start = 12.dp)
        ) {
            // The highlight follows pagerState.currentPage, so swiping the pager also moves the
            // highlight.
            tabs.forEachIndexed { index, title ->
                TextButton(
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    modifier = Modifier,
                    contentPadding = PaddingValues(12.dp, 12.dp),
                ) {
                    Text(
                        text = title,
                        modifier = Modifier,
                        color = if (index == pagerState.currentPage) Color.TabSelected else Color.Inactive,
                        style = AppTypography.tabLabel,
                    )
                }
            }
        }
        Divider(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.Inactive)
        )
        // The page count comes from the two tab titles, so only pages 0 and 1 occur.
        HorizontalPager(
            count = tabs.size,
            modifier = Modifier.height(382.dp),
            state = pagerState,
        ) { page ->
            when (page) {
                // The region page gets the set as a list. Its callbacks write the state above,
                // which recomposes this page.
                0 -> ZenleLorFilterDrawer(
                    isLike = isLike.value,
                    regions = regions.value.toList(),
                    toggle = toggle,
                    toggleRegion = toggleSeoulRegion,
                    onSelectAllClick = onSelectAllClick,
                )
                // The chip page shows the current language key and stores picks through onSelect.
                1 -> FilterChips(language.value, onSelect)
                else -> {}
            }
        }
        // Bottom inset grows with [height]
        Box(
            Modifier.padding(
                start = 20.dp,
                top = 11.dp,
                end = 20.dp,
                bottom = 1.dp * height + 11.dp,
            )
        ) {
            // This is the only place that calls onFilterChange; state changes alone emit nothing.
            // With the default height of 40, the surrounding box has 40dp + 11dp = 51dp of bottom
            // padding.
            TextButton(
                onClick = onApply,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(Color.ButtonBackground),
            ) {
                Text(text = stringResource(R.string.fan_event_filter_apply))
            }
        }
    }
}
