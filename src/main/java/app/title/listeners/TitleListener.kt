/*
 * Callbacks for title selection changes and clicks, keyed by list position.
 */
package app.title.listeners

interface TitleListener {
    fun onTitleUpdated(position: Int, selected: Boolean, title: LocalizedTitle?)
    fun onTitleClicked(position: Int, title: LocalizedTitle?)
}
