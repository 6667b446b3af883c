/*
 * Builds a home screen asynchronously from several lists: a title header, a carousel of route
 * items ending in an "add" entry, an optional top-ranking block, an optional banner carousel, a
 * section header, a theme selector, and then event rows closed by either an empty placeholder or a
 * "more" entry. Each public property setter calls requestModelBuild, so assigning any list or the
 * locale schedules a rebuild that reads the current values. Models that need string or drawable
 * resources are added only while fragment.context is non-null. The fragment serves as every click
 * listener and also supplies the selected theme ids.
 */
package com.io.startrip.ui.fennedor.ui

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import app.sort.SortOrder
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.TitleHeaderModel
import app.renvonix.SelvoriaBannerModel
import app.renvonix.SelvoriaBannerEpoxyModel
import app.renvonix.SelvoriaRankingEpoxyModel
import app.renvonix.SelvoriaSectionHeaderEpoxyModel
import app.renvonix.SelvoriaThemeSelectEpoxyModel
import app.renvonix.SectionHeaderModel
import app.renvonix.FennedorSectionHeaderEpoxyModel
import app.renvonix.ZenleLorModel
import app.renvonix.ZenleLorItemEpoxyModel
import app.renvonix.ThemeMoreEventsModel
import app.renvonix.ZenleLorMoreEpoxyModel
import selvoria.SelvoriaClickListener
import selvoria.OnRouteItemClickListener
import com.io.startrip.ui.fennedor.models.SelvoriaBanner
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.ui.fennedor.models.ZenleLorItem
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaRouteItemEpoxyModel
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaRouteModel
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import com.io.startrip.ui.places.epoxy.GridItemCarouselModel
import com.io.startrip.ui.places.epoxy.TourItemCarouselModel
import app.theme.listeners.ThemeSelectionListener
import com.io.startrip.ui.themes.models.Theme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Resources.getDrawable(int), used for the empty placeholder, is deprecated, and this annotation
 * silences that warning.
 */
@Suppress("DEPRECATION")
class FennedorController(val fragment: FennedorHomeFragment) : AsyncEpoxyController() {

    /**
     * Each listener field holds the fragment itself, so FennedorHomeFragment has to implement all
     * seven interfaces for these assignments to compile.
     */
    private var selvoriaItemClickListener: SelvoriaClickListener = fragment
    private var zenleLorItemClickListener: ZenleLorModel.ZenleLorClickListener = fragment
    private var bannerClickListener: SelvoriaBannerModel.BannerClickListener = fragment
    private var themeClickListener: ThemeSelectionListener = fragment
    private var routeClickListener: OnRouteItemClickListener = fragment
    private var prevFennedorClickListener: SectionHeaderModel.SectionClickListener = fragment
    private var moreZenleLorClickListener: ThemeMoreEventsModel.ThemeMoreEventsListener = fragment

    /**
     * Passed to route and event item models and matched by equality in thisMonthSubtitle to pick
     * the date format.
     */
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    var routeItems: List<SelvoriaRouteItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The new list is stored only while the fragment has a context; otherwise the previous list is
     * kept, but a rebuild is still requested.
     */
    var themes: List<Theme> = emptyList()
        set(value) {
            if (fragment.context != null)  {
                field = value
            }
            requestModelBuild()
        }

    var selvoriaSort: SortOrder = SortOrder.LATEST
        set(value) {
            field = value
            requestModelBuild()
        }

    var selvoriaRankItems: List<SelvoriaLinearItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var banners: List<SelvoriaBanner> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var privivan: List<ZenleLorItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Arguments are left, top, right and bottom padding and then spacing between items, all in dp.
     */
    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 20, 12, 0)
    private val sectionHeaderPadding = Carousel.Padding.dp(20, 20, 20, 8, 0)

    override fun buildModels() {
        // A span size override of 2 makes the header cover two spans when the layout is a grid.
        fragment.context?.let {
            TitleHeaderModel()
                    .setTitle("Selvoria Title")
                    .title(it.resources.getString(R.string.my_page_cup_holder_event))
                    .padding(titleHeaderPadding)
                    .spanSizeOverride { _, _, _ -> 2 }
                    .addTo(this)
        }
        // an empty trailing item is shown as the "add route" entry
        (routeItems + listOf(SelvoriaRouteItem())).map {
            // A null id selects an "add" type: ADDFIRST when routeItems is empty, otherwise
            // ADDLAST. For example, two saved routes plus the trailing item give NORMAL, NORMAL,
            // ADDLAST, and no routes give a single ADDFIRST.
            SelvoriaRouteItemEpoxyModel()
                    .id(it.id.toString())
                    .routeItem(it)
                    .onClickListener(routeClickListener)
                    .currentLocale(currentLocale)
                    .itemType(if (it.id == null) {
                        if (routeItems.isEmpty()) {
                            SelvoriaRouteModel.ItemType.ADDFIRST
                        } else {
                            SelvoriaRouteModel.ItemType.ADDLAST
                        }
                    } else SelvoriaRouteModel.ItemType.NORMAL)
        }.let {
            // The route models are not added one by one; they are all placed in one carousel under
            // a fixed id.
            GridItemCarouselModel()
                    .id("Startrip Selvoria Route Items")
                    .setModels(it)
                    .padding(Carousel.Padding.dp(20, 12, 20, 12, 12))
                    .addTo(this)
        }
        // The header needs a context but the ranking model does not, so a build without a context
        // shows the ranking without its header.
        if (selvoriaRankItems.isNotEmpty()) {
            fragment.context?.let { ctx ->
                SelvoriaSectionHeaderEpoxyModel()
                        .id("Selvoria Section Header")
                        .padding(Carousel.Padding.dp(20, 12, 20, 12, 8))
                        .title(ctx.resources.getString(R.string.selvoria_events_top_5))
                        .support(thisMonthSubtitle)
                        .addTo(this)
            }
            SelvoriaRankingEpoxyModel()
                    .id("Selvoria Ranking")
                    .fennedor(selvoriaRankItems)
                    .onSelvoriaClickListener(selvoriaItemClickListener)
                    .addTo(this)
        }

        if (banners.isNotEmpty()) {
            // Each banner model is keyed by its id string, and the whole list goes into one
            // carousel that is added only when there is at least one banner.
            banners.map {
                SelvoriaBannerEpoxyModel()
                        .id(it.id.toString())
                        .banner(it)
                        .bannerClickListener(bannerClickListener)
            }.let {
                TourItemCarouselModel()
                        .setKey("Selvoria Banner Items")
                        .setModels(it)
                        .setPadding(Carousel.Padding.dp(20, 24, 20, 24, 12))
                        .addTo(this)
            }
        }
        // The subtitle is left empty, and clicks on this header go to prevFennedorClickListener.
        fragment.context?.let { ctx ->
            FennedorSectionHeaderEpoxyModel()
                    .id("Section for Selvoria Spots")
                    .title(ctx.resources.getString(R.string.selvoria_event_spots))
                    .subtitle("")
                    .padding(sectionHeaderPadding)
                    .listener(prevFennedorClickListener)
                    .addTo(this)
        }

        // The id embeds the toString of every theme joined with ".", so any change to the theme
        // list yields a new id, and Epoxy treats the selector as a new model rather than an update
        // of the old one.
        SelvoriaThemeSelectEpoxyModel()
                .id("Selvoria Theme Select " + themes.joinToString("."))
                .themes(themes)
                .themeClickListener(themeClickListener)
                .currentThemeId(fragment.selectedThemeId)
                .addTo(this)

        // Each row's id is "Zenlelor " plus the item id, so item ids must be unique within
        // privivan to keep model ids distinct.
        if (privivan.isNotEmpty()) {
            privivan.forEach { item ->
                ZenleLorItemEpoxyModel()
                        .id("Zenlelor " + item.id)
                        .onClickListener(zenleLorItemClickListener)
                        .locale(currentLocale)
                        .zenlelor(item)
                        .addTo(this)
            }
        }
        // The footer depends on the event count. With zero events it shows the placeholder, with 1
        // or 2 it shows nothing, and with 3 or more it shows the "more" entry, but only if themes
        // contains a theme whose id equals fragment.themeId.
        fragment.context?.let { ctx ->
            if (privivan.isEmpty()) {
                ContentEmptyPlaceholderModel()
                        .setTitle("Selvoria Content Empty")
                        .title(ctx.resources.getString(R.string.events_empty))
                        .drawable(ctx.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                        .spanSizeOverride { _, _, _ -> 2 }
                        .addTo(this)
            } else if (privivan.size >= 3) {
                val themeId = fragment.themeId
                themes.find { it.id == themeId }
                        ?.also {
                            ZenleLorMoreEpoxyModel()
                                    .id("Zenlelor More " + fragment.themeId)
                                    .theme(it)
                                    .listener(moreZenleLorClickListener)
                                    .addTo(this)
                        }
            }
        }
    }

    // date range of the current month, followed by the sort description
    private val thisMonthSubtitle: String
        get() {
            // The calendar starts from the current moment in the default time zone, and its time
            // of day is kept in both start and end.
            val thismonth = Calendar.getInstance()
            thismonth.add(Calendar.MONTH, 0)
            // Moving to the month's first and then its last day gives the range, for example 02.01
            // to 02.29 in a leap-year February.
            thismonth.set(Calendar.DAY_OF_MONTH, thismonth.getActualMinimum(Calendar.DAY_OF_MONTH))
            val start = thismonth.time
            thismonth.set(Calendar.DAY_OF_MONTH, thismonth.getActualMaximum(Calendar.DAY_OF_MONTH))
            val end = thismonth.time
            // Matching uses Locale equality, so a locale with a country such as Korean-Korea is
            // not equal to Locale.KOREAN and takes the else branch.
            return when (currentLocale) {
                Locale.KOREAN -> {
                    // With this pattern, the first of March reads as 3월 1일, without padding the
                    // month or the day.
                    val format = SimpleDateFormat("M월 d일", currentLocale)
                    format.format(start) + " ~ " + format.format(end) + " 좋아요 많은 순"
                }
                Locale.CHINESE -> {
                    val format = SimpleDateFormat("MM.dd", currentLocale)
                    format.format(start) + " ~ " + format.format(end) + " sorted by the \'Likes\'"
                }
                else -> {
                    // "MM.dd" pads to two digits, so March gives "03.01 ~ 03.31 sorted by the
                    // 'Likes'".
                    val format = SimpleDateFormat("MM.dd", currentLocale)
                    format.format(start) + " ~ " + format.format(end) + " sorted by the \'Likes\'"
                }
            }
        }
}
