/*
 * Builds the theme grid asynchronously from the themes list: a title header first, then one cell
 * per theme in list order. Assigning themes requests a rebuild. A click on a cell is forwarded to
 * the activity's onThemeSelected with that theme.
 */
package com.io.startrip.ui.fennedor.ui.previous

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import app.ui.items.TitleHeaderModel
import app.theme.listeners.ThemeSelectionListener
import com.io.startrip.ui.themes.models.Theme
import app.theme.epoxy.ThemeItemEpoxyModel

class PreviousFennedorThemeSelectController(private val activity: PreviousFennedorThemeSelectActivity) : AsyncEpoxyController() {
    var themes: List<Theme> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The cast throws ClassCastException if the activity stops implementing
     * ThemeSelectionListener.
     */
    private val themeClickListener = activity as ThemeSelectionListener

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 20, 12, 0)

    override fun buildModels() {
        TitleHeaderModel()
                .setTitle("Artist Select Title")
                .title(activity.resources.getString(R.string.select_artist))
                .padding(titleHeaderPadding)
                .spanSizeOverride { _, _, _ -> 4 }
                .also { add(it) }

        themes.forEach { theme ->
            ThemeItemEpoxyModel()
                    .ids(theme.id)
                    .theme(theme)
                    .onClickListener { _ ->
                        themeClickListener.onThemeSelected(theme)
                    }
                    .also { add(it) }
        }
    }
}
