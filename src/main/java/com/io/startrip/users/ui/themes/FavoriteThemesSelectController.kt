/*
 * Builds the epoxy list for the favorite theme screen: a header, then one checkbox model per theme
 * that passes the search filter. Replacing themes, searchWord or selectedThemes rebuilds the
 * models. The checkbox listeners change selectedThemes in place, which does not go through the
 * setter. Instead each model reads the live set through isChecked, and the activity is told so it
 * can update its count.
 */
package com.io.startrip.users.ui.themes

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.ui.themes.models.Theme
import app.ui.items.TitleHeaderModel
import app.theme.listeners.ThemeSelectionListener
import app.theme.epoxy.ThemeSelectCheckBoxEpoxyModel
import app.theme.epoxy.ThemeSelectModel
import java.util.Locale

class FavoriteThemesSelectController(private val activity: FavoriteThemesSelectActivity)
    : AsyncEpoxyController() {
    companion object {
        /**
         * Upper bound on selected themes; a fifth unselected theme is refused while four are
         * chosen.
         */
        const val THEME_SELECT_LIMIT_COUNT = 4
    }

    /**
     * Taken from the activity, so toggles always report back to the screen that owns this
     * controller.
     */
    private var themeClickListener: ThemeSelectionListener = activity

    var themes = listOf<Theme>() // themes to display
        set(value) {
            field = value

            requestModelBuild()
        }

    var searchWord = ""
        set(value) {
            field = value

            requestModelBuild()
        }

    var selectedThemes: MutableSet<Theme> = mutableSetOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    // Define padding for spacing between title header and theme check box list
    private val titleHeaderPadding: Carousel.Padding = Carousel.Padding.dp(
            20,
            12,
            20,
            20,
            0
        )

    // Builds the title header and the theme checkbox list filtered by the search word
    override fun buildModels() {
        // The fixed id keeps the header as the same epoxy model across rebuilds.
        TitleHeaderModel().apply {
            id("Favorite Themes")
            title(activity.resources.getString(R.string.my_favorite_themes))
            padding(titleHeaderPadding)
            setTextStyle { _, _, _ ->
                4
            }
        }.also { add(it) }

        // Keeps themes whose name contains the search word in either case, every selected theme,
        // and every theme when the search is blank. For example, "ART" matches "Artist", and a
        // selected "Food" also stays visible.
        themes.filter {
            it.name.lowercase(Locale.ROOT).contains(
                searchWord.lowercase(Locale.ROOT)
                ) ||
                    selectedThemes.contains(it) ||
                    searchWord.isBlank()
        }.forEach {
            ThemeSelectCheckBoxEpoxyModel().apply {
                checkBoxIds(it.id)
                theme = it
                onThemeSelectListener(object : ThemeSelectModel.OnThemeSelectListener {
                    override fun onThemeSelect(theme: Theme): Boolean {
                        // Toggles the theme. Removal always works, but adding only works while
                        // fewer than THEME_SELECT_LIMIT_COUNT themes are selected.
                        if( selectedThemes.contains(theme)) {
                            selectedThemes.remove(theme)
                        } else if (THEME_SELECT_LIMIT_COUNT > selectedThemes.size){
                            selectedThemes.add(theme)
                        }
                        // Returns whether the theme is now checked, which is false when the add
                        // was refused at the limit.
                        val enabled = selectedThemes.contains(theme)
                        themeClickListener.onThemeSelected(theme)
                        return enabled
                    }

                    // Reads the shared set at bind time, so the check state follows later in-place
                    // changes.
                    override fun isChecked(): Boolean {
                        return selectedThemes.contains(it)
                    }
                })
            }.also {
                add(it)
            }
        }
    }
}
