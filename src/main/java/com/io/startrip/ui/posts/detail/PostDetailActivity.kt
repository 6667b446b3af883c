/*
 * Shows one bulletin post and its comments: the post body is HTML rendered in a WebView, and
 * comments and related posts are added as native views. The post id read from the intent drives
 * loading through the view model, and each request's status (loading, success, error) controls the
 * shared loader and the dialogs. Changes made here are reported back to the caller through result
 * codes: 20006 after a delete, and 20007 after an edit or a post report. Comment send, edit,
 * reply, delete and report all go through one input field and the comment listener callbacks, and
 * every user action is also logged as an analytics event. A JavaScript bridge in the page passes
 * location taps back to open place or selvoria screens.
 */
package com.io.startrip.ui.posts.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.post.comment.PostCommentActionListener
import app.post.comment2.PostCommentView
import app.post.comment2.PostItemView
import app.ui.binding.PostDetailBinding
import app.util.TextFormatter
import app.util.dpToPxFloat
import app.util.setGone as gone
import app.util.setVisible as visible
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.celpin.io.Celpin.R
import com.google.android.material.snackbar.Snackbar
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.posts.detail.PostDetailActivityViewModel.ReportTarget
import com.io.startrip.ui.posts.models.PostCommentItem
import com.io.startrip.ui.posts.models.PostDetail
import com.io.startrip.ui.posts.models.PostItem
import com.io.startrip.ui.posts.upload.UploadPostActivity
import javax.inject.Inject
import org.json.JSONObject
import dalvato.PostClickListener
import dalvato.PostLocationBridge

class PostDetailActivity : PostDetailActivityBase(),
    PostClickListener, PostCommentActionListener, CommonActionBar.ActionListener,
    PostLocationBridge.LocationListener {
    @Inject
    lateinit var eventSender: AnalyticsTracker
    @Inject
    lateinit var signInActivityService: LoginGuard

    private lateinit var viewModel: PostDetailActivityViewModel
    private lateinit var binding: PostDetailBinding
    /**
     * Set once the read notice has been sent, so a reload after an edit does not report the post
     * as read again.
     */
    private var postReadSent = false

    /**
     * Used only for the post-delete request. On success it tells the user the post was deleted,
     * then closes with result 20006. On error it shows a generic network dialog and the screen
     * stays open.
     */
    private val statusHandler: (ResourceStatus) -> Unit = {
        when (it) {
            ResourceStatus.LOADING -> loader.show()

            ResourceStatus.SUCCESS -> {
                loader.dismiss()

                // 게시글 삭제 결과 알림을 위하여 다이얼로그 처리
                MaterialDialog(this).show {
                    title(R.string.delete_post)
                    message(R.string.successfully_deleted_post)
                    positiveButton(R.string.text_confirm) { _ ->
                        // 작성한 글 상세에서 삭제를 한 경우에는 result_code를 20006으로 setting한후 finish.
                        setResult(20006)
                        finish()
                    }
                }
            }

            ResourceStatus.ERROR -> {
                loader.dismiss()

                val dialog = MaterialDialog(this)
                dialog.title(R.string.network_error_title)
                dialog.message(R.string.network_error_message)
                dialog.positiveButton(R.string.text_confirm){ dialog -> }
                dialog.show()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PostDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackingId = "post_detail"
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            PostDetailActivityViewModel::class.java
        )

        binding.commonActionBar.actionListener = this

        // The view model must read the post id before anything uses it, since referrerName and
        // every later request depend on it.
        viewModel.readPostId(intent)
        referrerName = viewModel.postId

        observePostDetail()

        // Send button handler. Logged-out users are stopped first and blank text shows a snackbar.
        // A set commentId means an existing comment is being edited, so the reply updates that
        // comment's view in place; otherwise the reply is added as a new comment.
        binding.commentEditText.setAttachedButtonOnClickListener {
            if (signInActivityService.requireLogin(trackingId, eventSender)) {
                return@setAttachedButtonOnClickListener
            }

            if (binding.commentEditText.text.isBlank()) {
                Snackbar.make(it, R.string.content_required, Snackbar.LENGTH_SHORT).show()
                return@setAttachedButtonOnClickListener
            }

            val commentText = binding.commentEditText.text
            sendEvent(eventSender, "comment_upload_click", commentText)

            viewModel.setPostComment(
                binding.commentEditText.commentId,
                commentText,
                binding.commentEditText.getReplyUserId()
            ).observe(this) {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        loader.show()
                    }
                    ResourceStatus.SUCCESS -> {
                        loader.dismiss()
                        val data = it.data
                        if (binding.commentEditText.commentId == null) {
                            addComment(data?.body())
                        } else {
                            updateComment(data?.body())
                        }
                    }
                    ResourceStatus.ERROR -> {
                        loader.dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Only "option_click" from the common action bar is handled; other actions are ignored.
     */
    override fun onAction(action: String) {
        when (action) {
            "option_click" -> showOptionsDialog()
            else -> {
            }
        }
    }

    /**
     * fun showOptionsDialog() : 작성자의 게시글인경우 작성자 설정 Dialog 사용자의 글인경우 다른 사용자 설정 Dialog 를 띄우고 사용자가 선택한 값에 따라 옵션을 처리한다.
     * 그리고 매 클릭이벤트마다 이벤트를 기록한다. eventName:"option_update_click"(게시글 수정 클릭), "option_delete_click"(게시글 삭제), "option_report_click"(게시글 신고)
     */
    fun showOptionsDialog() {
        // The writer id is compared as a string with sharedServiceName to decide whether the
        // viewer wrote this post. If the post is not loaded yet, the id is null and the non-author
        // menu is shown.
        val writerUserId = viewModel.postDetail?.userID?.toString()

        //게시글을 작성한 사용자인경우 자신의 게시글을 판단한다
        val contentRes =
            if (writerUserId != null && viewModel.sharedServiceName == writerUserId) {
                R.array.post_detail_author_options
            } else { //게시글 작성자가 아닌경우
                R.array.post_detail_user_options
            }

        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.nav_item_bulletin)
            cornerRadius(16f)
            // The chosen row is matched by its display text against string resources, so the
            // entries in both option arrays must equal those strings exactly. Text that matches
            // none of them does nothing.
            listItems(contentRes) { dialog, idx, value ->
                if (value == getString(R.string.update_post)) { // 게시글 수정 선택
                    val uploadIntent = Intent(
                        this@PostDetailActivity,
                        UploadPostActivity::class.java
                    )
                    uploadIntent.putExtra("postId",viewModel.postId)
                    // Edit opens the upload screen with request code 20005; onActivityResult
                    // reloads the post when the edit finishes.
                    startActivityForResult(
                        uploadIntent,
                        20005
                    )
                    sendEvent(eventSender, "option_update_click")
                } else if (value == getString(R.string.delete_post)) { //게시글 삭제 선택
                    MaterialDialog(this@PostDetailActivity).show {
                        title(R.string.delete_post)
                        message(R.string.ask_delete)
                        positiveButton(R.string.text_confirm) { _ ->
                            viewModel.deletePost().observe(this@PostDetailActivity) {
                                statusHandler(it.status)
                            }

                        }
                        negativeButton {}
                    }
                    sendEvent(eventSender, "option_delete_click")
                } else if (value == getString(R.string.report_post)) {
                    //게시글 신고인경우 먼저 로그인을 확인하자
                    if (signInActivityService.requireLogin(trackingId, eventSender)) {
                        return@listItems
                    }

                    showReportDialog(
                        ReportTarget.POST,
                        viewModel.postId,
                        viewModel.postDetail?.userID?.toString() ?: ""
                    )
                    sendEvent(eventSender, "option_report_click")
                }
            }
        }
    }

    /**
     * Lets the user pick a reason from post_report_options and sends it with the target, id and
     * author id. A 409 reply means the item was already reported. Any other response code counts
     * as done: a post report closes the screen with 20007, and a comment report reloads the
     * comment list. If no response code is present, no dialog is shown.
     */
    fun showReportDialog(target: ReportTarget, id: String, authorId: String) {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.report)
            cornerRadius(16f)
            listItems(R.array.post_report_options) { dialog, idx, text ->

                viewModel.report(target, id, authorId, text.toString())
                    .observe(this@PostDetailActivity) {
                        when (it.status) {
                            ResourceStatus.LOADING -> loader.show()
                            ResourceStatus.SUCCESS -> {
                                loader.dismiss()
                                val statusCode = it.data?.code()
                                if (statusCode != null) {
                                    if (statusCode == 409) {
                                        MaterialDialog(this@PostDetailActivity).show {
                                            title(R.string.report)
                                            message(R.string.already_reported)
                                            positiveButton(R.string.text_confirm) { dialog -> }
                                        }
                                    } else {
                                        MaterialDialog(this@PostDetailActivity).show {
                                            title(R.string.report)
                                            message(R.string.report_done_message)
                                            positiveButton(R.string.text_confirm) { dialog ->
                                                if (target == ReportTarget.POST) {
                                                    setResult(20007)
                                                    finish()
                                                } else {
                                                    clearAndRefresh()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            ResourceStatus.ERROR -> {
                                loader.dismiss()

                                val dialog = MaterialDialog(this@PostDetailActivity)
                                dialog.title(R.string.network_error_title)
                                dialog.message(R.string.network_error_message)
                                dialog.positiveButton(R.string.text_confirm){ x -> }
                                dialog.show()
                            }
                            else -> {
                            }
                        }
                    }
            }
        }
    }

    /**
     * Related posts open a new instance of this same screen, which gets its own view model and
     * post id.
     */
    override fun onPostClicked(postItem: PostItem) {
        val intent = Intent(this, PostDetailActivity::class.java)
        intent.putExtra("postId", postItem.id.toString())
        startActivity(intent)

        sendEvent(eventSender, "post_click", postItem.id.toString(), postItem.title)
    }

    /**
     * The reload runs when the result code is 20005. Both layouts are cleared first, because the
     * later loads append views and would otherwise duplicate them. The fetch time is touched so
     * the view model treats the data as stale. Result 20007 is set so the caller also knows the
     * post changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 게시글 수정을 선택하여 새로운 데이터가 성공적으로 업데이트 된 경우
        if (resultCode == 20005) {
            setResult(20007)

            binding.previewPostsLayout.removeAllViews()
            binding.commentsLayout.removeAllViews()
            viewModel.touchLastFetchTime()
            observePostDetail()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Although named for reporting, this puts the input into edit mode: it fills in the comment's
     * text and reply target and stores its id, so the next send updates that comment.
     */
    override fun onReportClick(comment: PostCommentItem) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        binding.commentEditText.setReplyTarget(
            comment.replyUserName ?: "",
            comment.replyUserId?.toString(),
            comment.content
        )
        binding.commentEditText.updateCommentId(comment.id)
        sendEvent(eventSender, "comment_option_update_click", comment.id.toString())
    }

    /**
     * Opens the report sheet for this comment, using the comment author's id.
     */
    override fun onLikeClick(comment: PostCommentItem) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        showReportDialog(ReportTarget.COMMENT, comment.id.toString(), comment.userID.toString())
        sendEvent(eventSender, "comment_option_report_click", comment.id.toString())
    }


    override fun onReplyClick(comment: PostCommentItem) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }

        // Sets only a reply target with no comment id, so the next send posts a new comment.
        binding.commentEditText.setReplyTarget(comment.userName, comment.userID.toString())
        sendEvent(eventSender, "comment_option_reply_click", comment.id.toString())
    }

    override fun onDeleteClick(comment: PostCommentItem) {
        if (signInActivityService.requireLogin(trackingId, eventSender)) {
            return
        }
        sendEvent(eventSender, "comment_option_delete_click", comment.id.toString())

        // On success the matching view is removed by comment id. The displayed count then becomes
        // the number of views left in the layout rather than a server total, and the comment block
        // is hidden when none remain.
        viewModel.deletePostComment(comment.id).observe(this) {
            when (it.status) {
                ResourceStatus.LOADING -> loader.show()
                ResourceStatus.SUCCESS -> {
                    for (i in binding.commentsLayout.children) {
                        val commentView = i as? PostCommentView
                        if (commentView?.commentId == comment.id) {
                            binding.commentsLayout.removeView(i)
                            break
                        }
                    }
                    binding.supportTextView.text =
                        binding.commentsLayout.childCount.toString()

                    if (binding.commentsLayout.childCount == 0) {
                        binding.commentsInfoLayout.gone()
                    }

                    loader.dismiss()
                    Snackbar.make(
                        binding.rootAlias,
                        R.string.successfully_deleted,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                ResourceStatus.ERROR -> {
                    loader.dismiss()

                    Snackbar.make(
                        binding.rootAlias,
                        R.string.network_error_message,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The code is "type|id". For example, "place|42" opens place 42. With no "|", the first and
     * last parts are the same string, so "42" gives type "42", which opens nothing but is still
     * logged. toInt throws on a non-numeric last part.
     */
    override fun onLocationCode(code: String) {
        val splitedCode = code.split("|")
        val type = splitedCode.firstOrNull()
        val id = splitedCode.lastOrNull()?.toInt()

        if (type != null && id != null) {
            openLocation(type, id)
        }
    }

    /**
     * Only "place" and "selvoria" open a screen. The analytics event is sent for every type.
     */
    fun openLocation(locationType: String, id: Int) {
        if (locationType == "place") {
            val intent = Intent(
                this,
                PlaceDetailActivity::class.java
            )
            intent.putExtra("placeId", id)
            startActivityForResult(intent, 10000)
        } else if (locationType == "selvoria") {
            val intent = Intent(
                this,
                SelvoriaDetailActivity::class.java
            )
            intent.putExtra("selvoriaId", id)
            startActivityForResult(intent, 10000)
        }

        sendEvent(eventSender, "location_item_click", id.toString(), placement = locationType)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Takes this post out of the shared openedPostIds set that showPostDetail adds it to; in
        // this code this happens only on back press.
        PostDetailActivityViewModel.openedPostIds.remove(viewModel.postId)
    }

    private fun observePostItems() {
        // Each related post becomes a PostItemView appended in the order received, with this
        // activity handling its clicks.
        viewModel.getOtherPosts().observe(this) {
            val postItems = it.data?.body()
            if (postItems != null) {
                for (i in postItems) {
                    val postItemView = PostItemView(this)
                    postItemView.postItemClickListener = this
                    postItemView.setPostItem(i)
                    binding.previewPostsLayout.addView(postItemView)
                }
            }
        }
    }

    private fun observePostDetail() {
        // The loader is not dismissed on success here; the WebView callback does that once the
        // body has been injected. An error closes the screen without any message.
        viewModel.getPostDetail().observe(this) {
            when (it.status) {
                ResourceStatus.LOADING -> loader.show()

                ResourceStatus.SUCCESS -> {
                    val postDetail = it.data?.body()

                    showPostDetail(postDetail)
                }

                ResourceStatus.ERROR -> {
                    loader.dismiss()
                    finish()
                }
                else -> {
                }
            }
        }
    }

    private fun showPostDetail(postDetail: PostDetail?) {
        // A successful response with no body is treated as a post the user may not see; confirming
        // closes the screen.
        if (postDetail == null) {
            MaterialDialog(this).show {
                title(R.string.nav_item_bulletin)
                message(R.string.forbidden_post)
                positiveButton(R.string.text_confirm) { dialog ->
                    finish()
                }
            }
            return
        }

        // The view model is updated first because the options menu and comment binding read
        // viewModel.postDetail and the post id.
        viewModel.updatePostDetail(postDetail)
        bindPostContent(postDetail)
        bindCommentInfo(postDetail)

        observePostItems()

        if (!postReadSent) {
            postReadSent = true
            // The returned data is ignored; the observer exists only to start the request.
            viewModel.readPost().observe(this) {
            }
        }

        PostDetailActivityViewModel.openedPostIds.add(postDetail.id.toString())
    }

    private fun bindPostContent(postDetail: PostDetail) {
        // set title
        val postTitle = postDetail.title.trimEnd().toString()

        // For a locked post, an img tag is placed before the title so fromHtml asks the image
        // getter for a drawable, which is always the lock icon whatever the src. The title is
        // HTML-encoded so its own characters stay literal text.
        if (postDetail.isLocked) {
            val source =
                "<img src=\"a.jpg\"/> ${TextUtils.htmlEncode(postTitle)}"
            val htmlResult = Html.fromHtml(source, { source -> createLockDrawable(source) }, null)
            binding.postTitleTextView.text = htmlResult
        } else {
            binding.postTitleTextView.text = postTitle
        }

        // set view count
        var viewCountText = postDetail.viewCount.toString()
        // The count is capped for display: 999 shows as "999", and 1000 or more shows as "999+".
        if (postDetail.viewCount >= 1000) {
            viewCountText = "999+"
        }
        binding.viewCountTextView.text = viewCountText

        // set user nickname
        binding.nicknameTextView.text = postDetail.userName

        // set user avatar
        val userAvatarUrl = postDetail.userImagePath
        if (userAvatarUrl != null) {
            loadUserImage(
                binding.nicknameTextView.context,
                userAvatarUrl,
                binding.nicknameTextView
            )
        }

        // set created time
        binding.timeTextView.text = TextFormatter.formatRelativeTime(
            postDetail.createdAt, binding.timeTextView.context
        )

        // set post content web view
        val contentWebView = binding.postDetailContentWebView
        setupPostContentWebView(contentWebView, postDetail.content)
    }

    /**
     * Loads a fixed asset page and, once it has finished loading, passes the post HTML into it
     * through the page's setBody function. The bridge is registered as "Post" before loading, so
     * scripts in the page can report location taps back to onLocationCode.
     */
    private fun setupPostContentWebView(webView: WebView, postContentHtml: String) {
        webView.settings.javaScriptEnabled = true
        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.setInitialScale(1)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.setAllowFileAccessFromFileURLs(false)
        webView.settings.setAllowUniversalAccessFromFileURLs(false)

        val bridge = PostLocationBridge()
        bridge.listener = this

        webView.addJavascriptInterface(bridge, "Post")

        // Normalize the location item icon path to the bundled asset
        val pickedItemIconPath = "post_content_location_item_right_icon.png"
        // Both replacements together turn every reference to the icon, whether written as the bare
        // name or as the full asset URL, into the single asset URL. The first step shortens the
        // full URLs so the second step does not prefix them twice.
        var contentHtml = postContentHtml.replace(
            "file:///android_asset/post_content_location_item_right_icon.png",
            pickedItemIconPath
        )
        contentHtml = contentHtml.replace(
            pickedItemIconPath,
            "file:///android_asset/post_content_location_item_right_icon.png"
        )

        webView.webChromeClient = WebChromeClient()

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                bitmap: Bitmap?
            ) {
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // JSONObject.quote escapes quotes and line breaks, so the HTML arrives as one
                // valid JavaScript string literal. The callback may run off the UI thread's
                // current work, so the loader is dismissed through runOnUiThread.
                webView.evaluateJavascript(
                    "setBody(${JSONObject.quote(contentHtml)});"
                ) {
                    runOnUiThread {
                        loader.dismiss()
                    }
                }

                super.onPageFinished(view, url)
            }
        }

        // Page load starts the flow above; setBody must not be called before onPageFinished,
        // because the page's script is not ready until then.
        webView.loadUrl("file:///android_asset/post_content.html")
    }

    private fun bindCommentInfo(postDetail: PostDetail) {
        // With zero comments, nothing is requested and the block stays hidden. Otherwise the first
        // page loads now, and the more button loads further pages on each tap.
        if (postDetail.commentCount == 0) {
            binding.commentsInfoLayout.gone()
            binding.supportTextView.text = "0"
        } else {
            binding.commentsInfoLayout.visible()
            binding.supportTextView.text = postDetail.commentCount.toString()

            observeComments()

            binding.moreCommentsTextView.setOnClickListener { view ->
                observeComments()
            }
        }
    }

    private fun observeComments() {
        viewModel.getPostComments().observe(this) {
            val comments = it.data

            if (comments != null) {
                // The more button is shown only while the response says another page exists.
                if (comments.isNextAvailable) {
                    binding.moreCommentsTextView.visible()
                } else {
                    binding.moreCommentsTextView.gone()
                }

                for (comment in comments.items) {
                    val postCommentView = PostCommentView(this)
                    postCommentView.commentItemClickListener = this
                    postCommentView.bindComment(comment, viewModel.sharedServiceName ?: "")
                    // Each comment is inserted at the top. A page of a, b, c ends up as c, b, a
                    // above anything already shown, while addComment appends new comments at the
                    // bottom.
                    binding.commentsLayout.addView(postCommentView, 0)
                }
            }
        }
    }

    /**
     * Clears the comments, marks the data stale so the view model fetches again, and reloads from
     * the first visible page.
     */
    private fun clearAndRefresh() {
        binding.commentsLayout.removeAllViews()
        viewModel.touchLastFetchTime()
        observeComments()
    }

    /**
     * The source argument is ignored and the lock icon is always returned. Its bounds move it
     * upward and widen it past its intrinsic size so it lines up with the title text.
     */
    private fun createLockDrawable(source: String): Drawable {
        val drawable: Drawable =
            binding.postTitleTextView.context.getResources()
                .getDrawable(R.drawable.ic_lock_sm)
        try {
            drawable.setBounds(
                0,
                -40,
                drawable.getIntrinsicWidth() + 8,
                drawable.getIntrinsicHeight() - 30
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return drawable
    }

    private fun loadUserImage(
        context: Context,
        url: String,
        view: TextView
    ) {
        // The 16dp size, converted to pixels, is both the target size for the image request and
        // the diameter of the circle.
        val px = dpToPxFloat(context, 16f).toInt()

        Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder_user_sm)
            .centerCrop().into(object :
                CustomTarget<Drawable>(
                    px,
                    px
                ) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The loaded image is made round and placed as the left compound drawable of
                    // the nickname text.
                    val drawable =
                        RoundedBitmapDrawableFactory.create(
                            context.resources,
                            resource.toBitmap()
                        )
                    drawable.setCornerRadius((px / 2).toFloat())
                    drawable.setCircular(true)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                }

                // When the request is cleared, the placeholder takes the avatar's place so the
                // view does not keep a recycled bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    view.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                }
            })
    }

    /**
     * A null comment still resets the input, so the field clears even when the response has no
     * body. The displayed count is taken from the number of views in the layout after the append.
     */
    private fun addComment(comment: PostCommentItem?) {
        if (comment != null) {
            val postCommentView = PostCommentView(this)
            postCommentView.commentItemClickListener = this
            postCommentView.bindComment(comment, viewModel.sharedServiceName ?: "")
            binding.commentsLayout.addView(postCommentView)

            binding.commentsInfoLayout.visible()
            binding.supportTextView.text =
                binding.commentsLayout.childCount.toString()
        }

        binding.commentEditText.setPlainText()
    }

    private fun updateComment(comment: PostCommentItem?) {
        if (comment != null) {
            // first throws if no view carries the id, so the edited comment must already be in the
            // layout.
            binding.commentsLayout.children.first {
                val commentView = (it as? PostCommentView)
                commentView?.commentId == comment.id
            }.apply {
                val commentView = this as? PostCommentView
                commentView?.bindComment(
                    comment,
                    viewModel.sharedServiceName ?: ""
                )
            }
        }

        binding.commentEditText.setPlainText()
        // Called with no id after an edit so that the next send is handled by the new-comment
        // branch instead of updating again.
        binding.commentEditText.updateCommentId()
    }
}
