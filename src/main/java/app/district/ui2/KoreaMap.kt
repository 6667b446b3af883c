/*
 * Draws a simplified map of Korean regions as six clickable region shapes in a constraint layout,
 * each placed by fixed dp offsets from the layout's top-left corner. Each region's shape, size,
 * string resource key and list of area names come from a LocationItem factory on the companion.
 * regionMap builds each item through these factories and marks it selected when its key is in the
 * caller's list. Clicks go straight to the caller's callback, so selection state lives with the
 * caller and comes back through selectedRegions.
 */
package app.district.ui2

import com.celpin.io.Celpin.R
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * A region counts as selected when its string resource id is in selectedRegions; duplicates or
 * unknown ids in the list change nothing. An empty list leaves every region unselected.
 */
@Composable
fun regionMap(
    modifier: Modifier = Modifier,
    selectedRegions: List<Int> = emptyList(),
    onRegionClick: (Int) -> Unit = { },
) {
    // wrapContentSize makes the container as big as its children reach: 320dp tall (Jeju's top 286
    // plus height 34) and 188dp wide (Gangwon's start 67 plus width 121).
    ConstraintLayout(modifier = modifier.wrapContentSize()) {
        // One reference per region; each is linked only to the parent, never to a sibling, so
        // moving one region leaves the others in place.
        val (
            gyeonggiTop,
            gangwonLeft,
            chungcheongLeft,
            gyeongsangTopRight,
            jeollaLeft,
            jejuLeft
        ) = createRefs()

        // Each factory runs twice per region on every recomposition, once for the key check and
        // once for the item.
        LocationItemView(
            selected = selectedRegions.contains(LocationItem.gyeonggiShape().key),
            item = LocationItem.gyeonggiShape(),
            onClick = onRegionClick,
            modifier = Modifier.constrainAs(gyeonggiTop) {
                start.linkTo(parent.start, margin = 22.dp)
                top.linkTo(parent.top, margin = 20.dp)
            }
        )

        LocationItemView(
            selected = selectedRegions.contains(LocationItem.gangwonShape().key),
            item = LocationItem.gangwonShape(),
            onClick = onRegionClick,
            modifier = Modifier.constrainAs(gangwonLeft) {
                start.linkTo(parent.start, margin = 67.dp)
                top.linkTo(parent.top)
            }
        )

        LocationItemView(
            selected = selectedRegions.contains(LocationItem.chungcheongShape().key),
            item = LocationItem.chungcheongShape(),
            onClick = onRegionClick,
            modifier = Modifier.constrainAs(chungcheongLeft) {
                // Chungcheong's box runs from 11 to 108dp across, and Gyeongsang's starts at 98dp
                // at the same top, so their boxes overlap by 10dp.
                start.linkTo(parent.start, margin = 11.dp)
                top.linkTo(parent.top, margin = 92.dp)
            }
        )

        LocationItemView(
            selected = selectedRegions.contains(LocationItem.gyeongsangShape().key),
            item = LocationItem.gyeongsangShape(),
            onClick = onRegionClick,
            modifier = Modifier.constrainAs(gyeongsangTopRight) {
                start.linkTo(parent.start, margin = 98.dp)
                top.linkTo(parent.top, margin = 92.dp)
            }
        )

        LocationItemView(
            selected = selectedRegions.contains(LocationItem.jeollaShape().key),
            item = LocationItem.jeollaShape(),
            onClick = onRegionClick,
            modifier = Modifier.constrainAs(jeollaLeft) {
                // Jeolla is the only region with no start margin, so it sets the map's left edge.
                start.linkTo(parent.start)
                top.linkTo(parent.top, margin = 168.dp)
            }
        )

        LocationItemView(
            selected = selectedRegions.contains(LocationItem.jejuShape().key),
            item = LocationItem.jejuShape(),
            onClick = onRegionClick,
            modifier = Modifier.constrainAs(jejuLeft) {
                start.linkTo(parent.start, margin = 35.dp)
                top.linkTo(parent.top, margin = 286.dp)
            }
        )
    }
}

/**
 * Each point is an x to y pair in dp within width by height, and the last point repeats the first
 * to close the outline. For example, Gyeonggi's largest x is 86 and its largest y is 85, which
 * match its size.
 */
fun LocationItem.Companion.gyeonggiShape() = LocationItem(
    key = R.string.regionGyeonggi,
    width = 86.dp,
    height = 85.dp,
    points = listOf(
        0F to 28F,
        43F to 0F,
        86F to 70F,
        28F to 85F,
        0F to 28F
    ),
    codes = listOf("Gyeonggi-do", "Incheon")
)

fun LocationItem.Companion.gangwonShape() = LocationItem(
    key = R.string.regionGangwon,
    width = 121.dp,
    height = 95.dp,
    points = listOf(
        0F to 20F,
        65F to 0F,
        121F to 95F,
        43F to 90F,
        0F to 20F
    ),
    codes = listOf("Gangwon-do")
)

fun LocationItem.Companion.chungcheongShape() = LocationItem(
    key = R.string.regionChungcheong,
    width = 97.dp,
    height = 77.dp,
    points = listOf(
        0F to 24F,
        97F to 0F,
        92F to 77F,
        34F to 74F,
        0F to 24F
    ),
    codes = listOf("Chungcheongnam-do", "Chungcheongbuk-do", "Daejeon")
)

/**
 * Gyeongsang is the tallest shape at 170dp, so it spans the height of both the Chungcheong row at
 * 92dp and the Jeolla row at 168dp.
 */
fun LocationItem.Companion.gyeongsangShape() = LocationItem(
    key = R.string.regionGyeongsang,
    width = 88.dp,
    height = 170.dp,
    points = listOf(
        0F to 170F,
        12F to 0F,
        88F to 5F,
        85F to 152F,
        0F to 170F
    ),
    codes = listOf("Gyeongsangnam-do", "Gyeongsangbuk-do", "Busan", "Ulsan")
)

fun LocationItem.Companion.jeollaShape() = LocationItem(
    key = R.string.regionJeolla,
    width = 103.dp,
    height = 118.dp,
    points = listOf(
        0F to 118F,
        46F to 0F,
        103F to 3F,
        97F to 95F,
        0F to 118F
    ),
    codes = listOf("Jeollanam-do", "Jeollabuk-do", "Gwangju")
)

/**
 * Every factory returns a new LocationItem on each call, with its key, size, outline and area
 * names fixed in the code.
 */
fun LocationItem.Companion.jejuShape() = LocationItem(
    key = R.string.regionJeju,
    width = 46.dp,
    height = 34.dp,
    points = listOf(
        0F to 15F,
        41F to 0F,
        46F to 18F,
        6F to 34F,
        0F to 15F
    ),
    codes = listOf("Jeju")
)
