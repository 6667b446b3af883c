package com.io.startrip.ui.stories.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A story's bookmark state after the user changed it, with the story's bookmark count; it is
 * broadcast so that every list showing the story updates its icon.
 */
@Parcelize
@Keep
data class StoryBookmark(
    var storyId: Int = 0,
    var isBookmarked: Boolean = false,
    var count: Int = 0
) : Parcelable
