/*
 * Story sort orders, each pairing the value sent to the API with a preference key and a string
 * resource for its label.
 */
package app.stories

import android.content.Context
import com.celpin.io.Celpin.R

enum class StorySort(val apiValue: String) {

    LATEST("latest") {
        override val preferenceKey = "sort_latest"
        override val descriptorRes = R.string.sort_descriptor_recent
    },
    POPULAR("popular") {
        override val preferenceKey = "sort_popular"
        override val descriptorRes = R.string.sort_descriptor_popular
    };

    abstract val preferenceKey: String
    abstract val descriptorRes: Int

    companion object {

        /**
         * Index 0 maps to LATEST, and every other index, negative ones included, maps to POPULAR.
         */
        fun fromIndex(index: Int): StorySort = if (index == 0) StorySort.LATEST else StorySort.POPULAR

        /**
         * The labels come from a string array resource, not from descriptorRes, so their order is
         * not tied to the enum entries.
         */
        fun getSortDescriptors(context: Context): List<String> {
            return context.resources.getStringArray(R.array.place_sort_descriptors).toList()
        }

    }

}
