/*
 * Turns the search state into Epoxy models for the search screen. Callers assign the four list
 * properties, and each assignment schedules a rebuild; buildModels then reads all four lists
 * together. When both places and stories are empty, it shows a district browser split into Seoul
 * and suburb sections. Otherwise it shows a theme carousel, a place list and a story list, each
 * with a header and each skipped when its list is empty. Taps go back to the activity through the
 * listener interfaces it implements.
 */
package com.io.startrip.ui.search

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.ui.districts.models.DistrictItem
import com.io.startrip.ui.places.epoxy.GridItemCarouselModel
import com.io.startrip.ui.places.epoxy.PlaceSearchItemEpoxyModel
import com.io.startrip.ui.places.epoxy.SectionHeaderEpoxyModel
import com.io.startrip.ui.places.models.PlaceLinearItem
import com.io.startrip.ui.stories.models.StoryGridItem
import com.io.startrip.ui.themes.models.Theme
import app.district.ui.DistrictItemEpoxyModel
import app.district.ui.DistrictModel
import app.stories.epoxy.StorySearchItemEpoxyModel
import app.theme.epoxy.ThemeGridItemEpoxyModel
import app.theme.listeners.ThemeSelectionListener
import app.ui.items.TitleHeaderModel
import app.callbacks.ItemListener
import ui.listeners.ResultListener
import kotlin.properties.Delegates

class SearchController(val activity: SearchActivity) : AsyncEpoxyController() {

    /**
     * Carousel.Padding.dp takes left, top, right, bottom and item spacing in dp, so headers get
     * 6dp sides, 12dp top and bottom, and no spacing.
     */
    private val headerPadding = Carousel.Padding.dp(6, 12, 6, 12, 0)
    private val sectionHeaderPadding = Carousel.Padding.dp(6, 16, 6, 12, 0)

    /**
     * Each listener is the activity itself seen through one interface, so SearchActivity must
     * implement all four for this class to compile.
     */
    private val storyClickListener: ItemListener = activity
    private val themeClickListener: ThemeSelectionListener = activity
    private val placeClickListener: ResultListener = activity
    private val districtClickListener: DistrictModel.DistrictClickListener = activity

    /**
     * Every assignment schedules a new model build, even one with an equal list, because the old
     * and new values passed to the lambda are ignored.
     */
    var districts: List<DistrictItem> by Delegates.observable(emptyList<DistrictItem>()) {
            _, _, _ -> requestModelBuild()
    }

    var places: List<PlaceLinearItem> by Delegates.observable(emptyList<PlaceLinearItem>()) {
            _, _, _ -> requestModelBuild()
    }

    var stories: List<StoryGridItem> by Delegates.observable(emptyList<StoryGridItem>()) {
            _, _, _ -> requestModelBuild()
    }

    var themes: List<Theme> by Delegates.observable(emptyList<Theme>()) {
            _, _, _ -> requestModelBuild()
    }

    /**
     * Themes alone don't leave district mode: with two themes and empty places and stories, the
     * first branch runs and no theme is shown.
     */
    override fun buildModels() {

        // Without place or story results, display only districts
        if (stories.isEmpty() && places.isEmpty()) {

            val titleHeader = TitleHeaderModel()
            titleHeader.id("Title header")
            titleHeader.title(activity.getString(R.string.view_by_districts))
            // Each full-width item asks for a span size of 3 whatever its position or the total
            // span count.
            titleHeader.spanSizeOverride { _, _, _ -> 3 }
            titleHeader.padding(headerPadding)
            add(titleHeader)

            val seoulHeader = SectionHeaderEpoxyModel()
            seoulHeader.id("Seoul Section Header")
            seoulHeader.setTitle(activity.getString(R.string.category_district_seoul))
            seoulHeader.setSubtitle("")
            seoulHeader.spanSizeOverride { _, _, _ -> 3 }
            seoulHeader.setPadding(headerPadding)
            add(seoulHeader)

            // Then add the Seoul districts
            val seoulDistricts = districts.filter { it.area == "seoul" }
            // Area matching is exact and case-sensitive, so a district whose area is neither seoul
            // nor suburb appears in neither section. The Seoul header is added even when no
            // district matches.
            seoulDistricts.forEach {
                DistrictItemEpoxyModel()
                    .also { model ->
                        model.id(it.id)
                        model.district(it)
                    }
                    .also { model ->
                        model.districtClickListener(districtClickListener)
                    }
                    .also { model ->
                        add(model)
                    }
            }

            // Then Suburbs
            val suburbHeader = SectionHeaderEpoxyModel()
            // Like the Seoul header, this header is added even when no suburb district matches.
            suburbHeader.id("Suburb Section Header")
            suburbHeader.setTitle(activity.getString(R.string.category_district_suburb))
            suburbHeader.setSubtitle("")
            suburbHeader.spanSizeOverride { _, _, _ -> 3 }
            suburbHeader.setPadding(headerPadding)
            add(suburbHeader)

            // Then add the Suburb districts
            val suburbDistricts = districts.filter { it.area == "suburb" }
            suburbDistricts.forEach {
                DistrictItemEpoxyModel()
                    .also { model ->
                        model.id(it.id)
                        model.district(it)
                    }
                    .also { model ->
                        model.districtClickListener(districtClickListener)
                    }
                    .also { model ->
                        add(model)
                    }
            }
        }
        // When there are search suggestions display Themes, Places & Stories!
        else {

            // Add theme section header
            if (themes.isNotEmpty()) {
                val sectionHeader = SectionHeaderEpoxyModel()
                sectionHeader.id("Theme Section Header")
                sectionHeader.setTitle(activity.getString(R.string.nav_item_category))
                sectionHeader.setSubtitle("")
                sectionHeader.spanSizeOverride { _, _, _ -> 3 }
                sectionHeader.setPadding(headerPadding)
                add(sectionHeader)

                // Each theme becomes a grid item whose click lambda captures that theme, so the
                // listener receives the tapped Theme object rather than a position.
                val themeModels = themes.map { theme ->
                    ThemeGridItemEpoxyModel()
                        .gridIds(theme.id)
                        .setGridTheme(theme)
                        .setGridOnClickListener { _ ->
                            themeClickListener.onThemeSelected(theme)
                        }
                }
                val carouselModel = GridItemCarouselModel()
                carouselModel.id("Startrip Themes")
                // This gives 6dp on the sides, 4dp on top, 2dp at the bottom and 12dp between
                // themes.
                carouselModel.padding(Carousel.Padding.dp(
                    6, 4, 6, 2, 12
                ))
                // The theme models live inside the carousel and are not added to this controller
                // directly.
                carouselModel.setModels(themeModels);
                add(carouselModel)
            }

            if (places.isNotEmpty()) {
                val sectionHeader = SectionHeaderEpoxyModel()
                sectionHeader.id("Place Section Header")
                sectionHeader.setTitle(activity.getString(R.string.title_place))
                sectionHeader.setSubtitle("")
                sectionHeader.spanSizeOverride { _, _, _ -> 3 }
                sectionHeader.setPadding(headerPadding)
                add(sectionHeader)

                // Places are added as full-width rows in list order, and the activity handles
                // their taps as a ResultListener.
                for (place in places) {
                    val model = PlaceSearchItemEpoxyModel()
                    model.setIds(place.id)
                    model.setPlaceItem(place)
                    model.setOnClickListener11(placeClickListener)
                    model.setSpanSizeOverride { _, _, _ -> 3 }

                    add(model)
                }
            }

            if (stories.isNotEmpty()) {
                val sectionHeader = SectionHeaderEpoxyModel()
                sectionHeader.id("Story Section Header")
                sectionHeader.setTitle(activity.getString(R.string.title_story))
                sectionHeader.setSubtitle("")
                sectionHeader.spanSizeOverride { _, _, _ -> 3 }
                sectionHeader.setPadding(headerPadding)
                add(sectionHeader)

                for (story in stories) {
                    val model = StorySearchItemEpoxyModel()
                    // The "story" prefix is combined with the numeric id, which keeps story models
                    // apart from other models whose ids share the same number.
                    model.id("story", story.id.toLong())
                    model.setStoryItem(story)
                    model.setOnClickListener(storyClickListener)
                    model.setSpanSizeOverride { _, _, _ -> 3 } // span size override

                    add(model)
                }
            }
        }
    }
}
