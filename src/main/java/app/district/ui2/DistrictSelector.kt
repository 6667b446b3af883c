/*
 * Draws a tappable district map. districtSelector lays out eight LocationItemView children in a
 * wrap-content ConstraintLayout. Each child is placed by its own constraints object and built from
 * one of the shape factories below. The composable keeps no state of its own: the caller passes
 * the selected keys in items and gets taps through the onClick forwarded to every item, so it must
 * update items to change what shows as selected.
 */
package app.district.ui2

import com.celpin.io.Celpin.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.layout.wrapContentSize

/**
 * With the defaults, nothing is selected and clicks go to NoOpDistrictClick, which ignores them.
 * Only membership in items is checked, so duplicate keys change nothing.
 */
@Composable
fun districtSelector(
  modifier: Modifier = Modifier,
  items: List<Int> = listOf(),
  onClick: (Int) -> Unit = NoOpDistrictClick,
) {
  // The layout sizes itself to its children. Adding each shape's declared size to its offset gives
  // a span of 0 to 318dp across (Songpa: 212 + 106) and 0 to 255dp down (Gangnam: 168 + 87).
  ConstraintLayout(modifier.wrapContentSize()) {
    // References are matched by name, not position, so this destructuring order need not follow
    // the order of the views below; each reference is used by exactly one view.
    val (gangseo, dongjak, gangnam, songpa, mapo, jongno, dobong, dongdaemunLower) = createRefs()
    // Each shape factory builds a fresh LocationItem on every call, so selection is found by
    // comparing the shape's key value with the entries in items.
    LocationItemView(
      Modifier.constrainAs(gangseo) { GangseoConstraints.constrain(this) },
      onClick = onClick,
      selected = items.contains(LocationItem.gangseoShape().key),
      item = LocationItem.gangseoShape(),
    )
    LocationItemView(
      Modifier.constrainAs(dongjak) { DongjakConstraints.constrain(this) },
      onClick = onClick,
      selected = items.contains(LocationItem.dongjakShape().key),
      item = LocationItem.dongjakShape(),
    )
    LocationItemView(
      Modifier.constrainAs(gangnam) { GangnamConstraints.constrain(this) },
      onClick = onClick,
      selected = items.contains(LocationItem.gangnamShape().key),
      item = LocationItem.gangnamShape(),
    )
    LocationItemView(
      Modifier.constrainAs(songpa) { SongpaConstraints.constrain(this) },
      onClick = onClick,
      selected = items.contains(LocationItem.songpaShape().key),
      item = LocationItem.songpaShape(),
    )
    LocationItemView(
      Modifier.constrainAs(mapo) { MapoConstraints.constrain(this) },
      onClick = onClick,
      selected = items.contains(LocationItem.mapoShape().key),
      item = LocationItem.mapoShape(),
    )
    LocationItemView(
      Modifier.constrainAs(jongno) { JongnoConstraints.constrain(this) },
      onClick = onClick,
      selected = items.contains(LocationItem.jongnoShape().key),
      item = LocationItem.jongnoShape(),
    )
    LocationItemView(
      Modifier.constrainAs(dongdaemunLower) { DongdaemunConstraints.constrain(this) },
      onClick = onClick,
      selected = items.contains(LocationItem.dongdaemunShape().key),
      item = LocationItem.dongdaemunShape(),
    )
    LocationItemView(
      Modifier.constrainAs(dobong) { DobongConstraints.constrain(this) },
      onClick = onClick,
      selected = items.contains(LocationItem.dobongShape().key),
      item = LocationItem.dobongShape(),
    )
  }
}

/**
 * Arguments are a string resource, two Dp sizes, an outline and a list of names. Every point's x
 * stays within the first size and y within the second (Dobong: x up to 100, y up to 121). The last
 * point repeats the first to close the outline.
 */
fun LocationItem.Companion.dobongShape() =
  LocationItem(
    R.string.districtDobong,
    Dp(100f),
    Dp(121f),
    listOf(
      Pair(0f, 66f),
      Pair(36f, 0f),
      Pair(100f, 74f),
      Pair(31f, 121f),
      Pair(0f, 66f),
    ),
    listOf("Dobong", "Nowon", "Gangbuk", "Seongbuk"),
  )

fun LocationItem.Companion.dongdaemunShape() =
  LocationItem(
    R.string.districtDongdaemun,
    Dp(113f),
    Dp(102f),
    listOf(
      Pair(0f, 102f),
      Pair(27f, 47f),
      Pair(96f, 0f),
      Pair(113f, 51f),
      Pair(0f, 102f),
    ),
    listOf("Dongdaemun", "Jungnang", "Seongdong", "Gwangjin"),
  )

fun LocationItem.Companion.dongjakShape() =
  LocationItem(
    R.string.districtDongjak,
    Dp(77f),
    Dp(77f),
    listOf(Pair(0f, 51f), Pair(32f, 0f), Pair(71f, 10f), Pair(77f, 51f), Pair(20f, 77f), Pair(0f, 51f)),
    listOf("Dongjak", "Gwanak", "Guemcheon"),
  )

fun LocationItem.Companion.gangnamShape() =
  LocationItem(
    R.string.districtGangnam,
    Dp(106f),
    Dp(87f),
    listOf(Pair(0f, 15f), Pair(49f, 0f), Pair(106f, 60f), Pair(50f, 87f), Pair(6f, 56f), Pair(0f, 15f)),
    listOf("Gangnam", "Seocho"),
  )

/**
 * Gangseo is the only shape whose outline has both an x of 0 and, through its constraints, a zero
 * start margin, so its left corner meets the map's left edge.
 */
fun LocationItem.Companion.gangseoShape() =
  LocationItem(
    R.string.districtGangseo,
    Dp(121f),
    Dp(131f),
    listOf(Pair(0f, 44f), Pair(22f, 0f), Pair(121f, 80f), Pair(89f, 131f), Pair(0f, 44f)),
    listOf("Gangseo", "Yangcheon", "Guro", "Yeongdeungpo"),
  )

fun LocationItem.Companion.jongnoShape() =
  LocationItem(
    R.string.districtJongno,
    Dp(60f),
    Dp(111f),
    listOf(
      Pair(0f, 98f),
      Pair(6f, 16f),
      Pair(28f, 0f),
      Pair(60f, 56f),
      Pair(33f, 111f),
      Pair(0f, 98f),
    ),
    listOf("Jongno", "Jung", "Yongsan"),
  )

fun LocationItem.Companion.mapoShape() =
  LocationItem(
    R.string.districtMapo,
    Dp(86f),
    Dp(125f),
    listOf(
      Pair(0f, 73f),
      Pair(60f, 0f),
      Pair(86f, 26f),
      Pair(63f, 42f),
      Pair(57f, 125f),
      Pair(0f, 73f),
    ),
    listOf("Mapo", "Seodaemun", "Eunpyeong"),
  )

fun LocationItem.Companion.songpaShape() =
  LocationItem(
    R.string.districtSongpa,
    Dp(106f),
    Dp(110f),
    listOf(Pair(0f, 50f), Pair(100f, 0f), Pair(106f, 32f), Pair(57f, 110f), Pair(0f, 50f)),
    listOf("Songpa", "Gangdong"),
  )
