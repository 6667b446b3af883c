/*
 * Turns one detail object, an optional host comment and an optional review into an ordered Epoxy
 * list with these sections: basic info, rewards, host info and host comments, location, menus when
 * there are any, reviews, and tags. Every public property setter stores the new value and calls
 * requestModelBuild, so the data can arrive in any order and each change makes buildModels run
 * again over the full current state. The activity provides the click listeners, the localized
 * section titles and the like-state LiveData. The host-only flags compare userId with the host's
 * id without regard to case.
 */
package com.io.startrip.ui.fennedor.detail

import android.os.Bundle
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.GoogleMap
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import com.io.startrip.ui.places.epoxy.SectionHeaderEpoxyModel
import app.util.BinaryFlag
import app.selvoria.detail.SelvoriaDetailBasicInfoEpoxyModel
import app.selvoria.detail.SelvoriaDetailModel
import app.selvoria.detail.SelvoriaDetailMenuModel
import app.selvoria.detail.SelvoriaDetailHostCommentsEpoxyModel
import app.selvoria.detail.SelvoriaHostCommentModel
import app.selvoria.detail.SelvoriaHostModel
import app.selvoria.detail.SelvoriaDetailHostInfoMessageModel
import app.selvoria.detail.SelvoriaDetailLocationInfoModel
import app.selvoria.detail.SelvoriaDetailMenuInfoModel
import app.selvoria.detail.SelvoriaDetailReviewEmptyModel
import app.selvoria.detail.SelvoriaDetailReviewEpoxyModel
import app.selvoria.detail.SelvoriaDetailRewardsEpoxyModel
import app.selvoria.detail.SelvoriaRewardsModel
import app.selvoria.detail.SelvoriaDetailTagsModel
import ui.listeners.ActionListener
import app.ui.placedetail.PlaceDetailDividerModel
import java.util.Locale

/**
 * Builds the detail screen from selvoriaDetail. The activity must implement every listener
 * interface cast below, or construction throws ClassCastException.
 */
class SelvoriaDetailController(
    val activity: SelvoriaDetailActivity,
    val bundle: Bundle?
): AsyncEpoxyController() {
    /**
     * The setter requests a rebuild on every assignment, including when the same value is assigned
     * again.
     */
    var selvoriaDetail: SelvoriaDetail? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * A null value is still passed to the host comments model, so how an absent comment looks is
     * decided by that model and not here.
     */
    var selvoriaHostCommentItem: SelvoriaHostCommentItem? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * When this is null, the review section shows the empty-review model and the header subtitle
     * reads "0".
     */
    var reviewItem: SelvoriaReviewItem? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * These casts run once, during construction, in declaration order, so the first interface the
     * activity lacks is the one that throws.
     */
    private var basicInfoClickListener: SelvoriaDetailModel.OnBasicInfoClickListener = activity as SelvoriaDetailModel.OnBasicInfoClickListener
    private var mapClickListener: GoogleMap.OnMapClickListener = activity as GoogleMap.OnMapClickListener
    private var menuImageClickListener: SelvoriaDetailMenuModel.MenuImageClickListener = activity as SelvoriaDetailMenuModel.MenuImageClickListener
    private var reviewActionListener: ActionListener = activity as ActionListener
    private var rewardModifyClickListener: SelvoriaRewardsModel.EditRewardsListener = activity as SelvoriaRewardsModel.EditRewardsListener
    private var hostOptionsClickListener: SelvoriaHostModel.HostOptionsClickListener = activity as SelvoriaHostModel.HostOptionsClickListener
    private var hostCommentOptionsClickListener: SelvoriaHostCommentModel.HostCommentOptionsListener = activity as SelvoriaHostCommentModel.HostCommentOptionsListener

    /**
     * The value is lowercased and compared with the host id for both host flags. For example,
     * "Abc" against a host id of "aBC" gives TRUE. A null host user or null host id gives FALSE
     * for any userId.
     */
    var userId: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Only the host comments model and the review model receive this locale.
     */
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * A single Padding instance is shared by every section header: 20 on the left and right, 12 on
     * the top and bottom, 0 item spacing.
     */
    private val sectionHeaderPadding = Carousel.Padding.dp(20, 12, 20, 12, 0)

    override fun buildModels() {
        // Nothing is built until selvoriaDetail is set. Setting only the other fields yields an
        // empty list.
        selvoriaDetail?.let { selvoriaDetail ->

            SelvoriaDetailBasicInfoEpoxyModel().apply {
                // Most models use fixed string ids, because Epoxy matches models across rebuilds
                // by id. Each id must stay unique within one build.
                id("Selvoria Detail Basic Info")
                selvoriaDetail(selvoriaDetail)
                onBasicInfoClickListener(basicInfoClickListener)
                // The LiveData is passed as it is, so the model can follow like changes itself
                // rather than waiting for a rebuild.
                likeState(activity.likeLiveData)
            }.addTo(this)

            SectionHeaderEpoxyModel().apply {
                id("Selvoria Detail Reward Info Section Header")
                setTitle(activity.getString(R.string.selvoria_event_reward_info))
                setSubtitle("")
                setPadding(sectionHeaderPadding)
            }.addTo(this)

            SelvoriaDetailRewardsEpoxyModel().apply {
                // The id joins the reward counts with "|". For example, counts 3 and 5 give "3|5".
                // The id changes whenever a count changes, and two reward lists with the same
                // counts get the same id.
                id(selvoriaDetail.rewards.map { it.count }.joinToString("|"))
                selvoriaDetail(selvoriaDetail)
                clickListener(rewardModifyClickListener)
                whetherHost(
                    if (userId.lowercase() == this@SelvoriaDetailController.selvoriaDetail?.hostUser?.id?.lowercase()) {
                        BinaryFlag.TRUE
                    } else {
                        BinaryFlag.FALSE
                    }
                )
            }.addTo(this)

            PlaceDetailDividerModel().apply {
                // Each divider has its own numbered id. "Divider 3" is only present when the menu
                // section is built.
                id("Divider 0")
            }.addTo(this)


            SectionHeaderEpoxyModel().apply {
                id("Selvoria Detail Host Info Section Header")
                setTitle(activity.getString(R.string.host_info))
                setSubtitle("")
                setPadding(sectionHeaderPadding)
            }.addTo(this)

            SelvoriaDetailHostInfoMessageModel().apply {
                id("Selvoria Detail Host Info Message")
                selvoriaDetail(selvoriaDetail)
                onHostOptionsClickListener(hostOptionsClickListener)
            }.addTo(this)

            SelvoriaDetailHostCommentsEpoxyModel().apply {
                id("Selvoria Detail Host Comments")
                selvoriaHostComment(selvoriaHostCommentItem)
                this.hostCommentOptionsListener(hostCommentOptionsClickListener)
                whetherHost(
                    if (userId.lowercase() == this@SelvoriaDetailController.selvoriaDetail?.hostUser?.id?.lowercase()) {
                        BinaryFlag.TRUE
                    } else {
                        BinaryFlag.FALSE
                    }
                )
                this.currentLocale(this@SelvoriaDetailController.currentLocale)
            }.addTo(this)

            PlaceDetailDividerModel().apply {
                id("Divider 1")
            }.addTo(this)

            SectionHeaderEpoxyModel().apply {
                id("Place Detail Location Info Section Header")
                setTitle(activity.getString(R.string.place_detail_section_title_basic_info))
                setSubtitle("")
                setPadding(sectionHeaderPadding)
            }.addTo(this)

            SelvoriaDetailLocationInfoModel().apply {
                id("Selvoria Detail Location Info")
                selvoriaDetail(selvoriaDetail)
                mapClickListener(this@SelvoriaDetailController.mapClickListener)
            }.addTo(this)

            PlaceDetailDividerModel().apply {
                id("Divider 2")
            }.addTo(this)

            // With an empty menu list, the whole block is skipped: header, menu model and divider.
            // The location divider is then followed directly by the review header.
            if (selvoriaDetail.menus.isNotEmpty()) {
                SectionHeaderEpoxyModel().apply {
                    id("Place Detail Menus Section Header")
                    setTitle(activity.getString(R.string.place_detail_section_title_menu))
                    setSubtitle("")
                    setPadding(sectionHeaderPadding)
                }.addTo(this)

                SelvoriaDetailMenuInfoModel().apply {
                    id("Selvoria Detail Menus")
                    selvoriaDetail(selvoriaDetail)
                    menuImageClickListener(this@SelvoriaDetailController.menuImageClickListener)
                }.addTo(this)

                PlaceDetailDividerModel().apply {
                    id("Divider 3")
                }.addTo(this)
            }

            SectionHeaderEpoxyModel().apply {
                id("Selvoria Detail Review Section Header")
                setTitle(activity.getString(R.string.place_detail_section_title_review))
                // The subtitle shows "0" whenever reviewItem is null, even if reviewNumber is
                // nonzero. Otherwise it shows the detail's reviewNumber, not a count taken from
                // reviewItem.
                setSubtitle((if (reviewItem == null) "0" else selvoriaDetail.reviewNumber.toString()))
                setPadding(sectionHeaderPadding)
            }.addTo(this)

            // Exactly one of the two review models is added in each build: the filled model when
            // reviewItem is non-null, the empty model otherwise. Both receive the activity's
            // ActionListener.
            reviewItem?.let {
                SelvoriaDetailReviewEpoxyModel().apply {
                    id("Selvoria Detail Review")
                    reviewItem(it)
                    this.reviewActionListener(this@SelvoriaDetailController.reviewActionListener)
                    this.currentLocale(this@SelvoriaDetailController.currentLocale)
                }.addTo(this)
            } ?: kotlin.run {
                SelvoriaDetailReviewEmptyModel().apply {
                    id("Selvoria Detail Empty Review")
                    this.reviewActionListener(this@SelvoriaDetailController.reviewActionListener)
                }.addTo(this)
            }

            PlaceDetailDividerModel().apply {
                id("Divider 4")
            }.addTo(this)

            // The tags model comes last and has no listener.
            SelvoriaDetailTagsModel().apply {
                id("Selvoria Detail Tags")
                selvoriaDetail(selvoriaDetail)
            }.addTo(this)
        }
    }
}
