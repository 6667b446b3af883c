package sort

import android.content.Context
import androidx.annotation.StringRes
import com.celpin.io.Celpin.R

/**
 * value holds the bare string ("latest"), separate from the prefixed sortKey ("sort_latest").
 */
enum class SortOrder(val value: String) {
    LATEST("latest"),
    POPULAR("popular");

    /**
     * Returns the key string for this [SortOrder]
     */
    val sortKey: String
        get() = when (this) {
            LATEST -> "sort_latest"
            POPULAR -> "sort_popular"
        }

    /**
     * Returns the sort descriptor string resource id for this [SortOrder]
     */
    val descriptorRes: Int
        @StringRes get() = when (this) {
            LATEST -> R.string.sort_descriptor_recent
            POPULAR -> R.string.sort_descriptor_popular
        }

    companion object {

        /**
         * Returns the matching [SortOrder] for a given integer
         *
         * @param int index
         * @return the sort order
         */
        fun fromIndex(int: Int) = when (int) {
            // Only 0 gives LATEST; every other value, including negative or out-of-range indexes,
            // falls back to POPULAR.
            0 -> LATEST
            else -> POPULAR
        }

        /**
         * Returns the list of sort descriptors from the string array resource.
         *
         * @param context context used to read the resources
         * @return list of sort descriptors
         */
        fun getSortDescriptors(context: Context): List<String> {
            // Reads the array on every call and returns a new list each time.
            return context.resources.getStringArray(R.array.place_sort_descriptors).toList()
        }
    }
}
