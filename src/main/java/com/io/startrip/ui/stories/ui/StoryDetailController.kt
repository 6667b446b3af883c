/*
 * Builds the story detail list with Epoxy: a content item for the story, then an optional
 * curated-places carousel and an optional recommended-stories carousel, each preceded by a section
 * header. The activity sets storyDetail, places and stories as data arrives. Every setter calls
 * requestModelBuild, so buildModels runs again with the latest values whatever order they arrive
 * in. Clicks and like or bookmark state flow back to the activity, which acts as the listener and
 * owns the LiveData given to every grid item.
 */
package com.io.startrip.ui.stories.ui

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.ui.places.epoxy.GridItemCarouselModel
import com.io.startrip.ui.places.epoxy.GridItemEpoxyModel
import com.io.startrip.ui.places.epoxy.SectionHeaderEpoxyModel
import ui.listeners.ResultListener
import com.io.startrip.ui.places.models.PlaceGridItem
import app.callbacks.ItemListener
import com.io.startrip.ui.stories.models.StoryDetail
import com.io.startrip.ui.stories.models.StoryGridItem
import app.stories.epoxy.StoryDetailContentEpoxyModel
import app.stories.epoxy.StoryFixedGridItemEpoxyModel

class StoryDetailController(val activity: StoryDetailActivity) : AsyncEpoxyController() {

    /**
     * Until this is non-null, buildModels adds nothing, even if places or stories have already
     * arrived.
     */
    var storyDetail: StoryDetail? = null
        set(value) {
            field = value
            requestModelBuild()
        }


    /**
     * The activity implements both interfaces, so clicks on grid items are handled by the
     * activity's listener methods.
     */
    private var storyClickListener: ItemListener = activity
    private var placeClickListener: ResultListener = activity

    var places: List<PlaceGridItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var stories: List<StoryGridItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }


    /**
     * Left 20, top 20, right 20, bottom 8 dp with 0 item spacing; this one instance is shared by
     * both section headers.
     */
    private val sectionHeaderPadding: Carousel.Padding = Carousel.Padding.dp(
            20,
            20,
            20,
            8,
            0
    )

    override fun buildModels() {
        // Every section hangs off the story, so a null storyDetail yields an empty list.
        storyDetail?.let {

            val contentModel = StoryDetailContentEpoxyModel()
                    .apply {
                        setIds(it.id)
                        setContentURL(it.content)
                    }
            add(contentModel)

            //place list
            if (places.isNotEmpty()) {
                val listModel = GridItemCarouselModel()
                        .apply {
                            id("Story Detail Curated Places")
                            // 20 dp on the sides, 12 dp at top and bottom, and 12 dp between
                            // cards.
                            padding(Carousel.Padding.dp(
                                    20,
                                    12,
                                    20,
                                    12,
                                    12
                            ))
                            // Each place card gets the activity's placeLikeLiveData, the same
                            // instance that actionReceiver posts like broadcasts into.
                            setModels(
                                    places.map { m ->
                                        GridItemEpoxyModel()
                                                .setIds(m.id)
                                                .setPlaceItem(m)
                                                .setOnClickListener(placeClickListener)
                                                .setLikeState(activity.placeLikeLiveData)
                                    }
                            )
                        }

                val header = SectionHeaderEpoxyModel()
                        .apply {
                            setKey("Story Detail Curated Places Section Header")
                            setTitle(activity.getString(R.string.story_detail_section_title_curated_places))
                            setSubtitle("")
                            setPadding(sectionHeaderPadding)
                        }
                // The header is added before the carousel so it renders above it.
                add(header)
                add(listModel)
            }

            // story list
            val filteredStories = stories.filter { s ->
                s.id != it.id
            }
            // The current story is removed from the recommendations. For detail id 5 and stories
            // with ids 3, 5 and 7, only 3 and 7 remain. If the current story was the only one
            // returned, the whole section is skipped.
            if (filteredStories.isNotEmpty()) {
                val listModel = GridItemCarouselModel()
                        .apply {
                            id("Story Detail Recommended Stories Section Header")
                            padding(Carousel.Padding.dp(
                                    20,
                                    12,
                                    20,
                                    12,
                                    12
                            ))
                            // Each story card gets the shared bookmarkLiveData, the instance that
                            // actionReceiver posts bookmark broadcasts into.
                            setModels(
                                    filteredStories.map { m ->
                                        StoryFixedGridItemEpoxyModel()
                                                .setIds(m.id)
                                                .setStoryItem(m)
                                                .setOnClickListener(storyClickListener)
                                                .setBookmarkState(activity.bookmarkLiveData)
                                    }
                            )
                        }

                val header = SectionHeaderEpoxyModel()
                        .apply {
                            setKey("Story Detail Recommended Stories Section Header")
                            setTitle(activity.getString(R.string.story_detail_section_title_recommended_stories))
                            setSubtitle("")
                            setPadding(sectionHeaderPadding)
                        }
                // As with places, the header goes in before its carousel.
                add(header)
                add(listModel)
            }
        }
    }
}
