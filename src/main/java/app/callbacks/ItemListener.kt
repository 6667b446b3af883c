/*
 * Callback contract for item selection-state and content changes.
 */
package app.callbacks

import story.StoryItem

interface ItemListener {
    fun onItemStateChanged(position: Int, selected: Boolean, holder: StoryItem)
    fun onItemChanged(position: Int, holder: StoryItem)
}
