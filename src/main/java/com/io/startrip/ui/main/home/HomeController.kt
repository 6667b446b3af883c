/*
 * Turns a HomeData snapshot plus separately set state into the home screen's list of Epoxy models.
 * Every property setter stores its value and calls requestModelBuild, so the screen rebuilds
 * whenever any input changes. buildModels emits nothing until homeData is set. It then adds the
 * banners, favourite themes and theme selector, followed by optional header-and-carousel sections
 * for tours, van items, line banners, recommendations, stories, hot spots and nearby places. A
 * business description block always comes last. All click and selection callbacks go to the owning
 * HomeFragment, which must implement every listener interface used here.
 */
package com.io.startrip.ui.main.home

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.celpin.io.Celpin.R
import com.io.startrip.ui.places.epoxy.GridItemCarouselModel
import com.io.startrip.ui.places.epoxy.GridItemEpoxyModel
import com.io.startrip.ui.places.epoxy.RecommendItemCarouselModel
import com.io.startrip.ui.places.epoxy.RecommendItemModel
import com.io.startrip.ui.places.epoxy.SectionHeaderEpoxyModel
import com.io.startrip.ui.places.epoxy.TourItemCarouselModel
import com.io.startrip.ui.places.epoxy.TourItemEpoxyModel
import com.io.startrip.ui.places.models.PlaceGridItem
import com.io.startrip.ui.themes.models.Theme
import app.listener.ZenleLorClickListener
import app.zenlelor.ZenleLorGridItemModel
import app.util.BinaryFlag
import homedata.HomeData
import ui.listeners.ResultListener
import app.callbacks.ItemListener
import app.stories.epoxy.StoryFixedGridItemEpoxyModel
import app.theme.listeners.ThemeSelectionListener
import java.util.Locale

class HomeController(
        val fragment: HomeFragment
) : AsyncEpoxyController() {

    /**
     * A null value, or data whose favoriteThemes is null, leaves the current favoriteThemes
     * untouched. When favourites are replaced, that setter requests a build as well as this one.
     */
    var homeData: HomeData? = null
        set(value) {
            field = value
            value?.let {
                val filteredList: List<Theme>? = value.favoriteThemes
                if (filteredList != null) {
                    favoriteThemes = filteredList
                }
            }
            requestModelBuild()
        }

    var visibleBannerIndex: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The fragment is passed as each listener, so these assignments compile only while
     * HomeFragment implements all of these interfaces.
     */
    private val bannerClickListener: BannerCarouselModel.BannerClickListener = fragment
    private val themeTypeClickListener: ThemeTypeSelectModel.ThemeTypeClickListener = fragment
    private val placeClickListener: ResultListener = fragment
    private val storyClickListener: ItemListener = fragment
    private val lineBannerClickListener:BannerEpoxyModelBase.LineBannerClickListener = fragment
    private val zenlelorClickListener: ZenleLorClickListener = fragment
    private val serviceInfoItemClickListener: TermsModel.TermsClickListener = fragment

    private val favoriteThemeClickListener:ThemeSelectionListener = fragment

    /**
     * Read only when building the favourite themes model, which receives it through
     * setCurrentLocale.
     */
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Held apart from homeData so nearby places can be updated on their own. They are still hidden
     * until homeData is non-null, because buildModels returns early without it.
     */
    var aroundPlaces: List<PlaceGridItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var favoriteThemes: List<Theme> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Shared by every section header: 20dp left, top and right, 8dp bottom, and no spacing between
     * items.
     */
    private val sectionHeaderPadding = Carousel.Padding.dp(20, 20, 20, 8, 0)

    override fun buildModels() {
        // Returning here shows an empty list, including no bottom description, until the first
        // HomeData arrives.
        val homeData = this.homeData ?: return

        if (homeData.banners.isNotEmpty()) {
            HomeTopBannerEpoxyModel()
                    .setTitle("Home Top Banners")
                    .setBanners(homeData.banners)
                    .setOnClickListener(bannerClickListener)
                    .addTo(this)
        }

        // Added unconditionally, even when favoriteThemes is empty.
        HomeFavoriteThemesEpoxyModel()
                .setTitle("Favorite Themes")
                .setOnThemeClickListener(favoriteThemeClickListener)
                .setCurrentLocale(currentLocale)
                .setThemes(favoriteThemes)
                .addTo(this)

        HomeThemeTypeSelectEpoxyModel()
                .setTitle("Theme Select")
                .setOnThemeTypeClickListener(themeTypeClickListener)
                .setLoading(
                        when (homeData.banners.firstOrNull()?.name.isNullOrBlank()) {
                            true -> BinaryFlag.TRUE
                            else -> BinaryFlag.FALSE
                        }
                )
                .addTo(this)

        // Each optional section follows the same pattern: a header, then per-item models collected
        // into a carousel, added only when the source list is non-empty.
        if (homeData.placeTour.items.isNotEmpty()) {
            SectionHeaderEpoxyModel()
                    .setKey("Section for Tour Collection")
                    .setTitle(homeData.placeTour.title)
                    .setSubtitle("")
                    .setPadding(sectionHeaderPadding)
                    .addTo(this)

            val tourItemModels = mutableListOf<EpoxyModel<*>>()

            for (item in homeData.placeTour.items) {
                // The "tour " prefix keeps keys distinct from the hot spot and nearby models built
                // from the same kind of ids. Two tours with equal ids would still get equal keys.
                val model = TourItemEpoxyModel()
                        .setKey("tour " + item.id)
                        .setTourItem(item)
                        .setOnClickListener(placeClickListener)
                        .setLikeState(fragment.getPlaceLikeEvents())
                tourItemModels.add(model)
            }

            TourItemCarouselModel()
                    .setKey("Tour Collection Items")
                    .setPadding(Carousel.Padding.dp(20, 12, 20, 12, 12))
                    .setModels(tourItemModels)
                    .addTo(this)
        }

        if (homeData.priviVan.isNotEmpty()) {
            SectionHeaderEpoxyModel()
                    .setKey("Section for Privivan")
                    .setTitle(when(homeData.priviVan.firstOrNull()?.title.isNullOrBlank()){
                        true  -> ""
                        else -> fragment.getString(R.string.my_page_cup_holder_event)
                    })
                    .setSubtitle("")
                    .setPadding(sectionHeaderPadding)
                    .addTo(this)

            // Despite its name, this list holds ZenleLorGridItemModel entries, which reuse the
            // tour carousel for layout.
            val tourItemModels = mutableListOf<EpoxyModel<*>>()

            for (item in homeData.priviVan){
                val model = ZenleLorGridItemModel()
                    .id("zenlelor " + item.id)
                    .zenlelorItem(item)
                    .onClickListener(zenlelorClickListener)
                tourItemModels.add(model)
            }

            TourItemCarouselModel()
                .setKey("ZenleLor Items")
                .setPadding(Carousel.Padding.dp(20, 12, 20, 12, 12))
                .setModels(tourItemModels)
                .addTo(this)
        }

        // Line banners get no section header, and their carousel uses 24dp vertical padding
        // instead of 12dp.
        if (homeData.lineBanners.isNotEmpty()){
            val lineBannerModels = mutableListOf<EpoxyModel<*>>()

            for (item in homeData.lineBanners){
                val model = HomeLineBannerModel()
                    .id("line banner " + item.id)
                    .setBanner(item)
                    .setBannerClickListener(lineBannerClickListener)
                lineBannerModels.add(model)
            }

            TourItemCarouselModel()
                .setKey("Line Banner Items")
                .setPadding(Carousel.Padding.dp(20, 24, 20, 24, 12))
                .setModels(lineBannerModels)
                .addTo(this)
        }

        if (homeData.recommendItems.isNotEmpty()) {
            SectionHeaderEpoxyModel()
                .setKey("Section for Startrip Recommends")
                .setTitle(when(homeData.recommendItems.firstOrNull()?.title.isNullOrBlank()){
                    true -> ""
                    else -> fragment.getString(R.string.startrip_recommends)
                })
                .setSubtitle("")
                .setPadding(sectionHeaderPadding)
                .addTo(this)

            val recommendItemModels = mutableListOf<EpoxyModel<*>>()

            for (item in homeData.recommendItems){
                val model = RecommendItemModel()
                    .id("recommend " + item.id)
                    .setRecommendItem(item)
                    .setOnClickListener7(placeClickListener)
                    .setLikeState(fragment.getPlaceLikeEvents())
                recommendItemModels.add(model)
            }

            RecommendItemCarouselModel()
                .setTitle("Startrip Recommend Items Carousel")
                .setPadding(Carousel.Padding.dp(20, 12, 20, 12, 12))
                .setModels(recommendItemModels)
                .setNumViewsToShowOnScreen(2.1f)
                .addTo(this)
        }

        if (homeData.stories.isNotEmpty()) {
            SectionHeaderEpoxyModel()
                    .setKey("Section for Stories")
                    .setTitle(when(homeData.stories.firstOrNull()?.title.isNullOrBlank()) {
                        true -> ""
                        else -> fragment.getString(R.string.deep_dive_into_places)
                    })
                    .setSubtitle("")
                    .setPadding(sectionHeaderPadding)
                    .addTo(this)

            val storyItemModels = mutableListOf<EpoxyModel<*>>()

            for (item in homeData.stories) {
                val model = StoryFixedGridItemEpoxyModel()
                        .setIds(item.id)
                        .setStoryItem(item)
                        .setOnClickListener(storyClickListener)
                        .setBookmarkState(fragment.bookmarkEvents)
                storyItemModels.add(model)
            }

            TourItemCarouselModel()
                    .setKey("Startrip Story Items Carousel")
                    .setPadding(Carousel.Padding.dp(20, 12, 20, 12, 12))
                    .setModels(storyItemModels)
                    .addTo(this)
        }

        if (homeData.hotSpots.isNotEmpty()) {
            SectionHeaderEpoxyModel()
                    .setKey("Section for Hot Spots")
                    .setTitle(when(homeData.hotSpots.firstOrNull()?.title.isNullOrBlank()){
                        true -> ""
                        else -> fragment.getString(R.string.recent_hot_spots)
                    })
                    .setSubtitle("")
                    .setPadding(sectionHeaderPadding)
                    .addTo(this)

            val hotSpotItemModels = mutableListOf<EpoxyModel<*>>()

            for (item in homeData.hotSpots) {
                val model = GridItemEpoxyModel()
                        .setKey("hot " + item.id)
                        .setPlaceItem(item)
                        .setOnClickListener(placeClickListener)
                        .setLikeState(fragment.getPlaceLikeEvents())
                hotSpotItemModels.add(model)
            }

            // The hot spot and nearby carousels are configured through id and padding rather than
            // setKey and setPadding.
            GridItemCarouselModel()
                .id("Startrip Recent Hot Spots")
                .padding(Carousel.Padding.dp(20, 12, 20, 12, 12))
                .setModels(hotSpotItemModels)
                .addTo(this)
        }

        // This section reads the controller's own aroundPlaces, not homeData, and always uses the
        // look-around string as its title.
        if (aroundPlaces.isNotEmpty()) {
            SectionHeaderEpoxyModel()
                    .setKey("Section for Look Around")
                    .setTitle(fragment.getString(R.string.look_around))
                    .setSubtitle("")
                    .setPadding(sectionHeaderPadding)
                    .addTo(this)

            val locationItemModels = mutableListOf<EpoxyModel<*>>()

            for (item in aroundPlaces) {
                val model = GridItemEpoxyModel()
                        .setKey("around " + item.id)
                        .setPlaceItem(item)
                        .setOnClickListener(placeClickListener)
                        .setLikeState(fragment.getPlaceLikeEvents())
                locationItemModels.add(model)
            }

            GridItemCarouselModel()
                .id("Startrip Around Places")
                .padding(Carousel.Padding.dp(20, 12, 20, 12, 12))
                .setModels(locationItemModels)
                .addTo(this)
        }
        // Always appended after the other sections, so it stays at the bottom whichever sections
        // are present.
        HomeBottomBusinessDescriptionEpoxyModel()
                .setTitle("Section For Bottom Business Description")
                .setClickListener(serviceInfoItemClickListener)
                .addTo(this)
    }
}
