/*
 * Defines the two sort orders. Each has a value string, a translation key and a string resource
 * that describes it.
 */
package app.sort

import com.celpin.io.Celpin.R

enum class SortOrder(val value: String) {
    LATEST("latest"),
    POPULAR("popular");

    val translationKey: String
        get() = when (this) {
            LATEST -> "sort_latest"
            POPULAR -> "sort_popular"
        }

    val descriptionRes: Int
        get() = when (this) {
            LATEST -> R.string.sort_descriptor_recent
            POPULAR -> R.string.sort_descriptor_popular
        }

    companion object {
        /**
         * Only index 0 gives LATEST. Every other index, including negative or out-of-range ones,
         * gives POPULAR; for example, fromIndex(5) returns POPULAR.
         */
        fun fromIndex(index: Int): SortOrder {
            return if (index == 0) {
                LATEST
            } else {
                POPULAR
            }
        }
    }
}
