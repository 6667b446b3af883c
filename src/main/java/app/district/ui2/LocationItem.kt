/*
 * Holds one location outline: a key, a box size in dp, a point list in the form PolylineShape
 * takes, and string codes. The companion builds two fixed lists once, on first use, and keeps a
 * key list beside each one.
 */
package app.district.ui2

import androidx.compose.ui.unit.Dp

/**
 * Built by the shape functions of the districts and regions, listed in the companion.
 */
data class LocationItem(
    val key: Int,
    val width: Dp,
    val height: Dp,
    val points: List<Pair<Float, Float>>,
    val codes: List<String>,
) {
    companion object {
        private val items: List<LocationItem> = listOf(
            gangseoShape(),
            dongjakShape(),
            gangnamShape(),
            songpaShape(),
            mapoShape(),
            jongnoShape(),
            dongdaemunShape(),
            dobongShape(),
        )
        /**
         * Keys follow list order, so index i of itemKeys belongs to index i of items, and
         * duplicate keys are kept as they are.
         */
        private val itemKeys: List<Int> = items.map { it.key }

        private val subsetItems: List<LocationItem> = listOf(
            gyeonggiShape(),
            gangwonShape(),
            chungcheongShape(),
            gyeongsangShape(),
            jeollaShape(),
            jejuShape(),
        )
        private val subsetKeys: List<Int> = subsetItems.map { it.key }

        /**
         * Each getter returns the same stored list on every call, not a new one.
         */
        fun getItems(): List<LocationItem> = items
        fun getItemKeys(): List<Int> = itemKeys

        fun getSubsetItems(): List<LocationItem> = subsetItems
        fun getSubsetKeys(): List<Int> = subsetKeys
    }
}
