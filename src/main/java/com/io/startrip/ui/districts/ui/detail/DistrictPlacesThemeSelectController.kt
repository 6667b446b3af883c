/*
 * Shows the themes as a list of checkboxes using Epoxy, and rebuilds the models whenever the theme
 * list or the selected set is replaced. Each checkbox adds its theme to selectedThemes or removes
 * it, then reports the theme to the fragment. The fragment must implement ThemeSelectionListener.
 * Toggling changes the set in place, so it does not trigger a rebuild. Only assigning a new set
 * does.
 */
package com.io.startrip.ui.districts.ui.detail

import com.airbnb.epoxy.AsyncEpoxyController
import com.io.startrip.ui.themes.models.Theme
import app.theme.listeners.ThemeSelectionListener
import app.theme.epoxy.ThemeSelectCheckBoxEpoxyModel
import app.theme.epoxy.ThemeSelectModel

class DistrictPlacesThemeSelectController(private val fragment: DistrictPlacesFragment) :
    AsyncEpoxyController() {
    /**
     * Throws at construction if the fragment does not implement ThemeSelectionListener.
     */
    private var themeClickListener: ThemeSelectionListener =
        fragment as ThemeSelectionListener
    /**
     * Assigning a new list schedules an asynchronous model build, with one checkbox per theme.
     */
    var themes: List<Theme> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    var selectedThemes = mutableSetOf<Theme>()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        themes.forEach {
            ThemeSelectCheckBoxEpoxyModel().apply {
                checkBoxIds(it.id)
                setCheckBoxTheme(it)
                onThemeSelectListener(object : ThemeSelectModel.OnThemeSelectListener {
                    // Toggles the theme and reports whether it is selected afterwards.
                    override fun onThemeSelect(theme: Theme): Boolean {
                        if (selectedThemes.contains(theme)) {
                            selectedThemes.remove(theme)
                        } else {
                            selectedThemes.add(theme)
                        }
                        // The listener runs after the toggle, so it sees the updated set. The
                        // return value is the new checked state: tapping an unselected theme adds
                        // it and returns true.
                        return selectedThemes.contains(theme).also {
                            themeClickListener.onThemeSelected(theme)
                        }
                    }

                    // Reads the live set, so each rebuild shows the current selection for the
                    // theme this model was built for.
                    override fun isChecked() = selectedThemes.contains(it)

                })
            }.also { this.add(it) }
        }
    }
}
