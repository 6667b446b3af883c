/*
 * Turns the current theme list into Epoxy list items, one per theme and keyed by its id, and
 * passes a tap on an item to an optional listener.
 */
package com.io.startrip.ui.themes.ui

import com.airbnb.epoxy.AsyncEpoxyController
import app.theme.epoxy.ThemeItemEpoxyModel
import com.io.startrip.ui.themes.models.Theme

class ThemeController(private val themeClickListener: ThemeClickListener?) :
    AsyncEpoxyController() {
    var themes: List<Theme> = emptyList()
        set(value) {
            // Each assignment schedules a rebuild; item ids taken from theme.id let Epoxy match
            // old and new items when it diffs.
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        themes.forEach { theme ->
            add(
                ThemeItemEpoxyModel()
                    .ids(theme.id)
                    .theme(theme)
                    .onClickListener { _->
                        themeClickListener?.onThemeClick(theme)
                    }
            )
        }
    }

    interface ThemeClickListener {
        fun onThemeClick(theme: Theme)
    }
}
