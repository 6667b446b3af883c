/*
 * Turns a place's detail data into the ordered list of Epoxy models for the place detail screen.
 * The hosting PlaceDetailActivity supplies every click listener, the like and bookmark LiveData
 * and the section title strings, while callers push data in through the mutable properties. Each
 * property setter stores its value and calls requestModelBuild, so data can arrive in any order
 * and each arrival schedules a fresh buildModels pass that reads all current properties together.
 * Nothing is built until placeDetail is non-null; after that, optional sections appear only when
 * their lists or items have content.
 */
package com.io.startrip.ui.places.detail

import android.os.Bundle
import app.callbacks.ItemListener
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.GoogleMap
import com.io.startrip.ui.common.FourLinedPagerCollectionView
import com.io.startrip.ui.places.detail.models.InstagramPost
import com.io.startrip.ui.places.detail.models.PlaceDetail
import com.io.startrip.ui.places.epoxy.GridItemCarouselModel
import com.io.startrip.ui.places.epoxy.GridItemEpoxyModel
import com.io.startrip.ui.places.epoxy.SectionHeaderEpoxyModel
import com.io.startrip.ui.places.models.PlaceBlog
import com.io.startrip.ui.places.models.PlaceGridItem
import com.io.startrip.ui.places.review.models.ReviewItem
import com.io.startrip.ui.stories.models.StoryGridItem
import listeners.ActionListener
import ui.listeners.ResultListener
import app.ui.placedetail.InstagramModel
import app.ui.placedetail.MenuModel
import app.ui.placedetail.PlaceDetailBasicInfoModel
import app.ui.placedetail.PlaceDetailDividerModel
import app.ui.placedetail.PlaceDetailInstaPostsEpoxyModel
import app.ui.placedetail.PlaceDetailLocationInfoEpoxyModel
import app.ui.placedetail.PlaceDetailMenuInfoEpoxyModel
import app.ui.placedetail.PlaceDetailModel
import app.ui.placedetail.PlaceDetailNaverBlogsEpoxyModel
import app.ui.placedetail.PlaceDetailReviewEmptyModel
import app.ui.placedetail.PlaceDetailReviewModel
import app.ui.placedetail.PlaceInfoModel
import app.stories.epoxy.StoryFixedGridItemEpoxyModel
import java.util.Locale

/**
 * The activity must implement every listener interface cast below, because those casts run while
 * the controller is being constructed.
 */
class PlaceDetailController(
        val activity: PlaceDetailActivity,
        val bundle: Bundle?
) : AsyncEpoxyController() {
    /**
     * Gate for the whole screen: while null, buildModels adds no models at all; its id is also
     * read when aroundPlaces is filtered.
     */
    var placeDetail : PlaceDetail? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * When null, the review section shows the empty review card and a subtitle of 0 instead of the
     * place's reviewNumber.
     */
    var reviewItem : ReviewItem? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Each cast runs at construction, so an activity lacking any one of these interfaces fails
     * with ClassCastException before any model is built; all nine listeners are the same activity
     * object.
     */
    private var basicInfoClickListener : PlaceDetailModel.PlaceDetailClickListener = activity as PlaceDetailModel.PlaceDetailClickListener
    private var mapClickListener : GoogleMap.OnMapClickListener = activity as GoogleMap.OnMapClickListener
    private var phoneCallClickListener : PlaceInfoModel.PhoneCallClickListener = activity as PlaceInfoModel.PhoneCallClickListener
    private var menuImageClickListener : MenuModel.MenuImageClickListener = activity as MenuModel.MenuImageClickListener
    private var blogItemClickListener : FourLinedPagerCollectionView.CollectionItemListener = activity as FourLinedPagerCollectionView.CollectionItemListener
    private var instagramClickListener : InstagramModel.InstagramClickListener = activity as InstagramModel.InstagramClickListener
    private var reviewActionListener: ActionListener = activity as ActionListener
    private var storyClickListener: ItemListener = activity as ItemListener
    private var placeClickListener: ResultListener = activity as ResultListener

    /**
     * An empty list leaves out the Instagram header, card and divider together; the list is handed
     * whole to the Instagram model.
     */
    var posts : List<InstagramPost?> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * An empty list leaves out the blog header, card and divider; otherwise the whole list goes to
     * PlaceDetailNaverBlogsEpoxyModel.
     */
    var blogs : List<PlaceBlog?> = listOf()
    set(value) {
        field = value
        requestModelBuild()
    }

    /**
     * Only the review card reads this value, yet changing it still rebuilds every model.
     */
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Each story becomes one card in a horizontal carousel; an empty list removes that section and
     * its divider.
     */
    var relatedStories : List<StoryGridItem> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    // Leaves out the place that is currently shown
    var aroundPlaces : List<PlaceGridItem> = listOf()
        set(value) {
            // The comparison uses placeDetail as held at assignment time, so assigning placeDetail
            // later does not re-filter this list; while placeDetail is null, every item whose id
            // is not null is kept. For example, with a placeDetail id of 7 and incoming ids 3, 7
            // and 9, the stored list holds 3 and 9.
            field = value.mapNotNull {
                if(it.id != placeDetail?.id) it else null
            }
            requestModelBuild()
        }

    /**
     * Carousel.Padding.dips takes left, top, right and bottom padding plus item spacing in dp, so
     * section headers get 20 dp sides, 12 dp top and bottom, and no spacing.
     */
    private val sectionHeaderPadding = Carousel.Padding.dips(
        20,
        12,
        20,
        12,
        0
    )

    /**
     * AsyncEpoxyController runs this off the main thread after requestModelBuild; the order of
     * addTo calls is the on-screen order, and each id string must stay distinct within one build
     * so Epoxy can diff models between builds.
     */
    override fun buildModels() {

        // Basic info, the location card, the first divider, the review header and a review card
        // always appear once placeDetail is set; menus, blogs, Instagram, stories and nearby
        // places depend on their data.
        placeDetail?.let { placeDetailItem ->
            PlaceDetailBasicInfoModel()
                .id("Place Detail Basic Info")
                .placeDetail(placeDetailItem)
                .onBasicInfoClickListener(basicInfoClickListener)
                .likeState(activity.getLikeLiveData())
                .addTo(this)

            // Location Info Card Header
            SectionHeaderEpoxyModel()
                    .id("Place Detail Location Info Section Header")
                    .title(activity.getString(R.string.place_detail_section_title_basic_info))
                    .subtitle("")
                    .padding(sectionHeaderPadding)
                    .addTo(this)

            // Location Info Card
            PlaceDetailLocationInfoEpoxyModel()
                    .id("Place Detail Location Info")
                    .setPlaceDetail(placeDetailItem)
                    .setMapClickListener(mapClickListener)
                    .setPhoneCallClickListener(phoneCallClickListener)
                    .addTo(this)


            // Divider 1
            PlaceDetailDividerModel()
                    .id("Divider 1")
                    .addTo(this)
            // Menu Info Card
            if(placeDetailItem.menus.isNotEmpty()) {
                // Menu Card Header
                SectionHeaderEpoxyModel()
                        .id("Place Detail Menus Section Header")
                        .title(activity.getString(R.string.place_detail_section_title_menu))
                        .subtitle("")
                        .padding(sectionHeaderPadding)
                        .addTo(this)

                // Shown only for places with at least one menu; the model receives the whole
                // placeDetail rather than just the menu list.
                PlaceDetailMenuInfoEpoxyModel()
                        .id("Place Detail Menus")
                        .setPlaceDetail(placeDetailItem)
                        .setMenuImageClickListener(menuImageClickListener)
                        .addTo(this)

                // Divider 2
                PlaceDetailDividerModel()
                        .id("Divider 2")
                        .addTo(this)
            }
            // Naver Info Card
            if(blogs.isNotEmpty()){
                // Naver Blogs Card Header
                SectionHeaderEpoxyModel()
                        .id("Place Detail Naver Blogs Section Header")
                        .title(activity.getString(R.string.place_detail_section_title_naver_blogs))
                        .subtitle("")
                        .padding(sectionHeaderPadding)
                        .addTo(this)

                PlaceDetailNaverBlogsEpoxyModel()
                    .id("Place Detail Naver Blogs")
                    .blogs(blogs)
                    .blogItemClickListener(blogItemClickListener)
                    .addTo(this)

                // Divider 3
                PlaceDetailDividerModel()
                        .id("Divider 3")
                        .addTo(this)
            }
            // Instagram Info Card
            if(posts.isNotEmpty()) {
                // Instagram Card Header
                SectionHeaderEpoxyModel()
                        .id("Place Detail Instagram Posts Section Header")
                        .title(activity.getString(R.string.place_detail_view_more_instagram_posts))
                        .subtitle("")
                        .padding(sectionHeaderPadding)
                        .addTo(this)
                // The card title comes from the place's instagramPath, while the posts come from
                // the separately assigned posts property, so the two can be updated at different
                // times.
                PlaceDetailInstaPostsEpoxyModel()
                        .id("Place Detail Instagram Posts")
                        .instagramPosts(posts)
                        .title(placeDetailItem.instagramPath)
                        .instagramClickListener(instagramClickListener)
                        .addTo(this)

                // Divider 4
                PlaceDetailDividerModel()
                        .id("Divider 4")
                        .addTo(this)
            }

            // Review Info Card Header
            SectionHeaderEpoxyModel()
                    .id("Place Detail Review Section Header")
                    .title(activity.getString(R.string.place_detail_section_title_review))
                    .subtitle(if(reviewItem == null) 0.toString() else placeDetailItem.reviewNumber.toString())
                    .padding(sectionHeaderPadding)
                    .addTo(this)

            // addTo returns Unit, so the run branch fires only when reviewItem is null; for
            // example, with a review present and a reviewNumber of 12 the header above reads 12,
            // otherwise it reads 0 and the empty card still gets reviewActionListener.
            reviewItem?.let { reviewItemItem ->
                // Review Card
                PlaceDetailReviewModel()
                        .id("Place Detail Review")
                        .reviewItem(reviewItemItem)
                        .reviewActionListener(reviewActionListener)
                        .locale(currentLocale)
                        .addTo(this)
            } ?: run {
                // Empty Review Card
                PlaceDetailReviewEmptyModel()
                        .id("Place Detail Empty Review")
                        .reviewActionListener(reviewActionListener)
                        .addTo(this)
            }

            // Divider 5
            PlaceDetailDividerModel()
                    .id("Divider 5")
                    .addTo(this)

            // Related Stories
            if(relatedStories.isNotEmpty()) {
                // mapNotNull drops nothing here because the lambda always returns a model; each
                // model is keyed by its story id through ids, so two stories with the same id
                // would produce duplicate model ids.
                val carouselItemModels = relatedStories.mapNotNull { item ->
                    StoryFixedGridItemEpoxyModel()
                            .ids(item.id)
                            .storyItem(item)
                            .storyClickListener(storyClickListener)
                            .bookmarkState(activity.getBookmarkLiveData())
                }

                SectionHeaderEpoxyModel()
                        .id("Place Detail Related Stories Section Header")
                        .title(activity.getString(R.string.place_detail_stories_introduced_by))
                        .subtitle("")
                        .padding(sectionHeaderPadding)
                        .addTo(this)

                // The story models are handed to the carousel instead of being added to the
                // controller, and this padding adds 12 dp between cards.
                GridItemCarouselModel()
                        .id("Place Detail Related Stories")
                        .padding(Carousel.Padding.dips(
                                20,
                                12,
                                20,
                                12,
                                12
                        ))
                        .models(carouselItemModels)
                        .addTo(this)
                // Divider 6
                PlaceDetailDividerModel()
                        .id("Divider 6")
                        .addTo(this)
            }

            // Around Place
            if(aroundPlaces.isNotEmpty()) {
                // Built from the already filtered aroundPlaces, and each card shares the
                // activity's like LiveData with the basic info card.
                val carouselItemModels = aroundPlaces.mapNotNull { item ->
                    GridItemEpoxyModel()
                            .ids(item.id)
                            .placeItem(item)
                            .placeClickListener(placeClickListener)
                            .likeState(activity.getLikeLiveData())
                }

                SectionHeaderEpoxyModel()
                        .id("Place Detail Around Places Section Header")
                        .title(activity.getString(R.string.look_around))
                        .subtitle("")
                        .padding(sectionHeaderPadding)
                        .addTo(this)

                // Last section of the screen, so no divider follows it.
                GridItemCarouselModel()
                        .id("Place Detail Around Places")
                        .padding(Carousel.Padding.dips(
                                20,
                                12,
                                20,
                                12,
                                12
                        ))
                        .models(carouselItemModels)
                        .addTo(this)
            }
        }

    }
}
