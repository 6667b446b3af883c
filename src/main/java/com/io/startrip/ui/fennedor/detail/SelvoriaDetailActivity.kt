/*
 * Builds the selvoria detail screen from one view model load and answers the taps its sections
 * raise. onCreate reads the extras into the view model, sets up the image pager and the section
 * list, then requests the data package; each successful result refreshes the images, title and
 * controller. Several taps open other screens for a result, and the returned result code either
 * reloads the whole package or hands the controller an edited detail. Likes go out through the
 * view model and come back as broadcasts, which the receiver registered in onCreate and
 * unregistered in onDestroy turns into likeLiveData values.
 */
package com.io.startrip.ui.fennedor.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.selvoria.detail.SelvoriaDetailModel
import app.selvoria.detail.SelvoriaDetailMenuModel
import app.selvoria.detail.SelvoriaHostCommentModel
import app.selvoria.detail.SelvoriaHostModel
import app.selvoria.detail.SelvoriaRewardsModel
import app.ui.binding.SelvoriaDetailBinding
import app.util.BroadcastSender
import app.util.setGone
import app.util.setVisible
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItems
import com.airbnb.epoxy.EpoxyRecyclerView
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LocalePreferences
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.DetailActionBar
import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivity
import com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivity
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import com.io.startrip.ui.fennedor.detail.map.SelvoriaDetailMapActivity
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import com.io.startrip.ui.fennedor.detail.rewards.SelvoriaRewardsUpdateActivity
import com.io.startrip.ui.fennedor.detail.share.SelvoriaDetailShareActivity
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity
import com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivity
import javax.inject.Inject
import ui.listeners.ActionListener

/**
 * Selvoria detail screen, opened with the extras "selvoriaId" and "selvoriaName". The images page
 * at the top; SelvoriaDetailController draws the sections under them (basic info, rewards, host,
 * host comment, location, menus, my review, tags). Like changes made here or elsewhere arrive as
 * broadcasts and reach the basic info through likeLiveData.
 */
class SelvoriaDetailActivity : HiltSelvoriaDetailActivity(),
    SelvoriaDetailModel.OnBasicInfoClickListener,
    GoogleMap.OnMapClickListener,
    SelvoriaDetailMenuModel.MenuImageClickListener,
    ActionListener,
    SelvoriaRewardsModel.EditRewardsListener,
    SelvoriaHostModel.HostOptionsClickListener,
    SelvoriaHostCommentModel.HostCommentOptionsListener,
    DetailActionBar.ActionListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var localePreferences: LocalePreferences

    /**
     * Its requireLogin returns true when the user must sign in first; every caller then stops
     * without acting.
     */
    @Inject
    lateinit var signInActivityService: LoginGuard

    private lateinit var viewModel: SelvoriaDetailViewModel
    private lateinit var b: SelvoriaDetailBinding
    /**
     * Nullable so that the listener callbacks can use it through ?. calls.
     */
    private var controller: SelvoriaDetailController? = null
    /**
     * Kept so that showImages can remove the previous callback before it adds a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Fed only by the like broadcasts, so the heart follows the like service whichever screen
     * changed it.
     */
    val likeLiveData = MutableLiveData<SelvoriaLike>()

    private val likeReceiver = SelvoriaLikeReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = SelvoriaDetailBinding.inflate(layoutInflater)
        setContentView(b.root)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(SelvoriaDetailViewModel::class.java)
        // Must run before selvoriaId is read on the next lines, since the id comes from the
        // intent.
        viewModel.loadFromIntent(intent)

        // trackingId is later handed to requireLogin together with eventSender.
        trackingId = "selvoria_detail"
        referrerName = viewModel.selvoriaId.toString()
        sourceName = intent.getStringExtra("selvoriaName")

        // The list lies in the scroll view with the images, which does the scrolling. Measured
        // with no height to fill, it lays out every section; the height that the scroll view hands
        // on would hold only the first few.
        val recyclerView = object : EpoxyRecyclerView(this@SelvoriaDetailActivity) {
            override fun onMeasure(widthSpec: Int, heightSpec: Int) =
                super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }
        // Nested scrolling is off, so the list does not scroll on its own inside the outer scroll
        // view.
        recyclerView.isNestedScrollingEnabled = false
        b.contentLayout.addView(recyclerView)
        // Locale and user id are set right after the controller is built, before the first data
        // package arrives.
        controller = SelvoriaDetailController(this, savedInstanceState).also {
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView.setController(it)
            it.currentLocale = viewModel.getLocale()
            it.userId = viewModel.getCurrentUserId()
        }

        viewModel.detailLiveData.observe(this) {
            // LOADING only starts the shimmer. Any other status except SUCCESS leaves the screen
            // unchanged, and so does a SUCCESS with no data, which keeps the shimmer running and
            // the content hidden.
            when (it.status) {
                ResourceStatus.LOADING -> b.detailShimmerLayout.startShimmer()
                ResourceStatus.SUCCESS -> {
                    val state = it.data ?: return@observe
                    b.detailShimmerLayout.stopShimmer()
                    b.detailShimmerLayout.setGone()
                    b.detailContentScrollView.setVisible()
                    showImages(state.detail)
                    b.detailActionBar.title = state.detail.title
                    // The comment and my review come from the same state object as the detail, and
                    // the detail is assigned last.
                    controller?.selvoriaHostCommentItem = state.comment
                    controller?.reviewItem = state.review
                    controller?.selvoriaDetail = state.detail
                }
                else -> {
                }
            }
        }
        // The observer is already in place, so the first result is handled by the block above.
        viewModel.loadDataPackage()

        b.detailActionBar.actionListener = this
        // The right button opens sharing, which does nothing until a detail has loaded.
        b.detailActionBar.setRightButtonClickListener { openShare() }

        // Signed-out users are shown the share feature until they tap it away.
        if (!viewModel.isLoggedIn()) {
            b.shareFeatureView.setVisible()
            viewModel.setTracking(true)
        } else {
            b.shareFeatureView.setGone()
        }
        b.shareFeatureView.setOnClickListener {
            b.shareFeatureView.setGone()
        }

        // Not exported, so other apps cannot deliver like broadcasts to this receiver.
        ContextCompat.registerReceiver(
            this,
            likeReceiver,
            IntentFilter("com.startrip.io.broadcast.like.selvoria"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // An exception from unregistering is ignored, so the activity still finishes being
        // destroyed.
        try {
            unregisterReceiver(likeReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    /**
     * Runs on every successful load, so the adapter and the page callback are replaced each time.
     */
    private fun showImages(detail: SelvoriaDetail) {
        val images = detail.imagePaths
        b.imageListViewPager.adapter = SelvoriaUrlImageAdapter(images) { position ->
            openGallery(images, position, "image")
        }
        if (images.isNotEmpty()) {
            // The counter starts at the first page, for example "1 / 5" for five images. An empty
            // list leaves the text as it was.
            b.currentPageTextView.text = "1 / ${images.size}"
        }
        // Without this step, each reload would add one more callback to the same pager.
        pageChangeCallback?.let { b.imageListViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so position 2 of five images shows "3 / 5".
                b.currentPageTextView.text = "${position + 1} / ${images.size}"
            }
        }.also { b.imageListViewPager.registerOnPageChangeCallback(it) }
    }

    /**
     * param1 names the part of the screen that opened the gallery: "image", "menu" or "comment".
     */
    private fun openGallery(imagePaths: List<String>, position: Int, param1: String) {
        val intent = Intent(this, GalleryActivity::class.java)
        intent.putExtra("menuImageURLs", imagePaths.toTypedArray())
        intent.putExtra("currentItem", position)
        intent.putExtra("param1", param1)
        startActivity(intent)
    }

    private fun openShare() {
        val detail = viewModel.getSelvoriaDetail() ?: return
        val intent = Intent(this, SelvoriaDetailShareActivity::class.java)
        intent.putExtra("detail", detail)
        startActivity(intent)
    }

    /**
     * The heart is not changed here. It changes only when a like broadcast arrives and reaches
     * likeLiveData.
     */
    override fun onLikeToggled(id: Int, enabled: Boolean) {
        // Signed-out users get the sign-in prompt and the like stays as it is.
        if (signInActivityService.requireLogin(trackingId, eventSender)) return
        viewModel.likeSelvoria(id, enabled).observe(this) {
            it.data?.let { like ->
                BroadcastSender.broadcastSelvoriaLike(this, like)
            }
        }
        // The event is sent right after the request starts, whatever its result, and titleKo is
        // null if no detail has loaded.
        sendEvent(
            eventSender,
            if (enabled) "selvoria_like" else "selvoria_unlike",
            id.toString(),
            viewModel.getSelvoriaDetail()?.titleKo,
        )
    }

    /**
     * The tapped point is not used; the map screen gets the whole detail.
     */
    override fun onMapClick(latLng: LatLng) {
        val detail = viewModel.getSelvoriaDetail() ?: return
        val intent = Intent(this, SelvoriaDetailMapActivity::class.java)
        intent.putExtra("detail", detail)
        startActivity(intent)
        sendEvent(eventSender, "map")
    }

    /**
     * imagePath is not used. position indexes the detail's menu image paths, in menu image order.
     */
    override fun onMenuImageClick(position: Int, imagePath: String?) {
        val detail = viewModel.getSelvoriaDetail() ?: return
        openGallery(detail.menuImages.map { it.path }, position, "menu")
    }

    override fun onReviewMoreClick() {
        val intent = Intent(this, SelvoriaReviewsActivity::class.java)
        intent.putExtra("selvoriaId", viewModel.selvoriaId)
        startActivity(intent)
        sendEvent(eventSender, "review_more_click")
    }

    override fun onReviewWriteClick() {
        if (signInActivityService.requireLogin(trackingId, eventSender)) return
        val detail = viewModel.getSelvoriaDetail() ?: return
        val intent = Intent(this, SelvoriaReviewWriteActivity::class.java)
        intent.putExtra("selvoriaId", detail.id)
        // With a review of mine already there, the write screen edits it.
        intent.putExtra("reviewId", controller?.reviewItem?.id?.toString())
        intent.putExtra("title", detail.title)
        intent.putExtra("titleKo", detail.titleKo)
        // Request codes are sent here, but onActivityResult chooses its branch by result code
        // only.
        startActivityForResult(intent, 20008)
        sendEvent(eventSender, "review_write_click")
    }

    override fun onEditRewardsClicked() {
        val intent = Intent(this, SelvoriaRewardsUpdateActivity::class.java)
        intent.putExtra("selvoriaDetail", viewModel.getSelvoriaDetail())
        startActivityForResult(intent, 20001)
    }

    /**
     * The web page is titled with the host's name.
     */
    override fun onHostInfoClick(infoUrl: String, host: String) {
        val intent = Intent(this, SimpleWebViewActivity::class.java)
        intent.putExtra("url", infoUrl)
        intent.putExtra("title", host)
        startActivity(intent)
    }

    override fun onWriteCommentClick() {
        val intent = Intent(this, SelvoriaHostCommentWriteActivity::class.java)
        intent.putExtra("selvoriaId", viewModel.selvoriaId)
        // Writing, editing and listing host comments all use request code 10000.
        startActivityForResult(intent, 10000)
    }

    override fun onAllCommentsClick() {
        val intent = Intent(this, SelvoriaHostCommentsActivity::class.java)
        intent.putExtra("selvoriaId", viewModel.selvoriaId)
        intent.putExtra("hostUserId", viewModel.getHostUserId())
        startActivityForResult(intent, 10000)
    }

    override fun onOptionsClick(comment: SelvoriaHostCommentItem) {
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(R.string.host_comments)
        dialog.cornerRadius(16f)
        // Positions follow R.array.host_comment_options: 0 edits the comment, 1 deletes it.
        dialog.listItems(items = resources.getStringArray(R.array.host_comment_options).toList()) { _, position, _ ->
            when (position) {
                0 -> {
                    val intent = Intent(this, SelvoriaHostCommentWriteActivity::class.java)
                    intent.putExtra("selvoriaId", viewModel.selvoriaId)
                    intent.putExtra("commentId", comment.id)
                    startActivityForResult(intent, 10000)
                }

                1 -> MaterialDialog(this).show {
                    title(R.string.review_delete)
                    message(R.string.ask_delete)
                    positiveButton(R.string.text_confirm) {
                        deleteHostComment(comment.id)
                    }
                    negativeButton(R.string.text_cancel)
                }
            }
        }
        dialog.show()
    }

    /**
     * Example: a comment with 3 images and index 3 returns at once; index 0 to 2 opens the
     * gallery.
     */
    override fun onCommentEdit(imagePathIndex: Int, comment: SelvoriaHostCommentItem) {
        // A tap on one of the comment's images opens them all at that image.
        if (comment.resourcePaths.size <= imagePathIndex) return
        openGallery(comment.resourcePaths, imagePathIndex, "comment")
    }

    private fun deleteHostComment(commentId: Int) {
        // LOADING shows the loader. Any other status, failure included, dismisses it and reloads
        // the whole package.
        viewModel.deleteHostComment(commentId).observe(this) {
            when (it.status) {
                ResourceStatus.LOADING -> loader.show()
                else -> {
                    loader.dismiss()
                    viewModel.loadDataPackage()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen by the result code the child screen sets, not by the request code.
        when (resultCode) {
            // Host comments were written, edited or deleted, or my review was saved: the detail,
            // its first host comment and my review are read again.
            20000, 20009 -> viewModel.loadDataPackage()
            // The rewards screen hands back the detail with the counts as edited.
            20001 -> data?.getParcelableExtra<SelvoriaDetail>("detail")?.let {
                // Only the controller gets the edited detail; the view model keeps the copy it
                // loaded, which sharing and the map still read.
                controller?.selvoriaDetail = it
            }
        }
    }

    /**
     * Inner class, so it can post into this activity's likeLiveData.
     */
    private inner class SelvoriaLikeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The action is checked again because the intent may be null.
            if (intent?.action == "com.startrip.io.broadcast.like.selvoria") {
                intent.getParcelableExtra<SelvoriaLike>("selvoria_like")?.let {
                    // postValue is used, so observers receive the like on the main thread.
                    likeLiveData.postValue(it)
                }
            }
        }
    }
}
