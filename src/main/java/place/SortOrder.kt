/*
 * Two sort choices, each with a label, a string resource and a key; fromIndex turns a position
 * into a choice.
 */
package place

import com.celpin.io.Celpin.R

enum class SortOrder(val label: String) {

    LATEST("latest"),
    POPULAR("popular");

    fun getDescriptionRes(): Int {
        return when (this) {
            LATEST -> R.string.sort_descriptor_recent
            POPULAR -> R.string.sort_descriptor_popular
        }
    }

    fun getKey(): String {
        return when (this) {
            LATEST -> "sort_latest"
            POPULAR -> "sort_popular"
        }
    }

    companion object {
        /**
         * Only 0 gives LATEST; any other index, such as 1, -1 or 5, gives POPULAR.
         */
        fun fromIndex(index: Int): SortOrder {
            return when (index) {
                0 -> LATEST
                else -> POPULAR
            }
        }
    }
}
