/*
 * Renders the comment pages with Epoxy, putting one title header above all item rows. The activity
 * sets isHostUser and currentLocale after creation, and each setter asks for a model rebuild so
 * that existing rows pick up the new values. Option clicks on any row go to the activity as the
 * listener.
 */
package com.io.startrip.ui.fennedor.detail.comments

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import app.selvoria.comment.SelvoriaHostCommentModel.HostCommentOptionsListener
import epoxy.CupholderHostCommentItemEpoxyModel
import app.ui.items.TitleHeaderModel
import app.util.BinaryFlag
import java.util.Locale

class SelvoriaHostCommentsController(
    val activity: SelvoriaHostCommentsActivity
) :
    PagedListEpoxyController<SelvoriaHostCommentItem>() {
    var isHostUser: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Option clicks from every row are routed straight to the owning activity.
     */
    private var hostCommentOptionsClickListener: HostCommentOptionsListener = activity

    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 0, 12, 0)

    override fun addModels(models: List<EpoxyModel<*>>) {
        add(
            TitleHeaderModel().apply {
                id("Selvoria Host Comments")
                title(activity.getString(R.string.host_comments))
                padding(titleHeaderPadding)
            }
        )
        super.addModels(models)
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: SelvoriaHostCommentItem?
    ): EpoxyModel<*> {
        // Every row needs a loaded item, and a null item throws here.
        requireNotNull(item)
        // Using the comment id as the model id keeps Epoxy's diffing stable across page loads and
        // refreshes.
        return CupholderHostCommentItemEpoxyModel()
            .id(item.id.toString())
            .item(item)
            .locale(currentLocale)
            .optionsClickListener(hostCommentOptionsClickListener)
            .providedForReadOnly(
                if (isHostUser) {
                    BinaryFlag.TRUE
                } else {
                    BinaryFlag.FALSE
                }
            )
    }
}
