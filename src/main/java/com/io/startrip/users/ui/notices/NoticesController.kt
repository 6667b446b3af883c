package com.io.startrip.users.ui.notices

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import app.models.NoticeItemModel
import app.models.NoticeItemEpoxyModel
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.TitleHeaderModel
import java.util.Locale

/**
 * Builds the Epoxy models for the notices screen: a title header followed by one item
 * per notice, or an empty-state placeholder when there are no notices.
 */
class NoticesController(val activity: NoticesActivity): AsyncEpoxyController() {
    /**
     * Every notice item reports its expand and collapse events to the activity.
     */
    private var openListener: NoticeItemModel.NoticeListener = activity
    var notices : List<Notice> = emptyList()
        set(value){
            field = value
            requestModelBuild() // i believe this is what gets the epoxy model to redraw
        }

    var currentLocale: Locale = Locale.ENGLISH
        set(value){
            // A locale change also rebuilds every item, so the items are rendered with the new
            // locale.
            field = value
            requestModelBuild()
        }

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 20, 12, 0)


    override fun buildModels() {

        // The header is always added, so the list is never empty, even when there are no notices.
        add(TitleHeaderModel().apply {
            id("Notices Header")
            title(activity.getString(R.string.my_page_notice))
            padding(titleHeaderPadding)
        })

        if (notices.isNotEmpty() ){

            for( notice: Notice in notices){
                // The notice UUID is the model id, letting Epoxy match items across rebuilds. It
                // must be unique within one build.
                add(NoticeItemEpoxyModel()
                    .id(notice.id.toString())
                    .notice(notice)
                    .locale(currentLocale)
                    .listener(openListener))
            }
        }else{
            // The placeholder also shows before the first load finishes and after a failed load.
            add(ContentEmptyPlaceholderModel().apply {
                id("Place Holder")
                title(activity.getString(R.string.notices_empty))
                drawable(activity.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
            })

        }
    }
}
