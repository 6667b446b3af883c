/*
 * Drives a screen for writing a new post or editing an existing one, with a title field and an
 * HTML content editor. onCreate wires up the view model, which reads a post id from the launching
 * intent. When there is an id, the post is loaded and the fields are filled through onLoadResult
 * and onDetailLoaded. Picked images are uploaded by the view model and inserted when its imageUrl
 * emits, and location picks come back through onActivityResult as HTML components. Saving checks
 * the fields, observes the upload, and on success returns result code 20005 and finishes.
 */
package com.io.startrip.ui.posts.upload

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import retrofit2.Response as ApiResponse
import com.celpin.io.Celpin.R
import com.google.android.material.snackbar.Snackbar
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.posts.models.PostDetail
import app.ui.binding.UploadPostBinding
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.File
import javax.inject.Inject
import dalvato.PostLocationBridge
import com.afollestad.materialdialogs.MaterialDialog
import android.widget.TextViewStyleApplier
import app.util.getPathFromUri
import app.util.setGone
import app.util.setVisible
import com.airbnb.paris.proxies.TextViewProxy
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutMarginStartDp

/**
 * This Activity is for uploading post. if postId != null, this is for modify post.
 */
class UploadPostActivity : UploadPostActivityBase(), PostLocationBridge.LocationListener {

    // Data Binding
    private lateinit var binding: UploadPostBinding

    // ViewModel
    private lateinit var viewModel: UploadPostActivityViewModel

    // Result handlers
    private var onDetailLoaded: (detail: PostDetail?, code: ResourceStatus) -> Unit = { detail, code ->
        loader.dismiss()
        when (code) {
            // A SUCCESS with no body leaves the fields untouched; otherwise the title, HTML
            // content and lock state replace what is on screen.
            ResourceStatus.SUCCESS -> {
                if (detail != null) {
                    binding.titleEditText.setText(detail.title)
                    binding.contentEditor.setHtml(detail.content)
                    setLockedState(detail.isLocked)
                }
            }
            ResourceStatus.ERROR -> {
                val dialog = MaterialDialog(this@UploadPostActivity)
                dialog.title(R.string.network_error_title)
                dialog.message(R.string.network_error_message)
                dialog.positiveButton(R.string.text_confirm) { }
                dialog.show()
            }
            // Other status does not make any sense.
            else -> { }
        }
    }
    private var onPostSaved: (detail: PostDetail?, code: ResourceStatus) -> Unit = { detail, code ->
        loader.dismiss()
        when (code) {
            ResourceStatus.SUCCESS -> {
                // Prompt success message
                val dialog = MaterialDialog(this@UploadPostActivity)
                dialog.title(R.string.nav_item_bulletin)
                // Picks the wording with the same post id test as onCreate: "updated" when
                // editing, "created" for a new post.
                dialog.message(if (viewModel.getPostId() != null) R.string.successfully_updated_post else R.string.successfully_created_post)
                dialog.positiveButton(R.string.text_confirm) {
                    // The result is set and the activity finished only from the confirm button,
                    // after the user has seen the success message.
                    setResult(20005, Intent())
                    finish()
                }
                dialog.show()
            }
            ResourceStatus.ERROR -> {
                val dialog = MaterialDialog(this@UploadPostActivity)
                dialog.title(R.string.network_error_title)
                dialog.message(R.string.network_error_message)
                dialog.positiveButton(R.string.text_confirm) { }
                dialog.show()
            }
            // Other status does not make any sense.
            else -> { }
        }
    }

    @Inject lateinit var eventSender: AnalyticsTracker


    override fun onLocationCode(code: String) {
    }

    /**
     * Only the result code and the presence of data decide whether a component is inserted; the
     * request code 10002 sent by onLocationClicked is not compared here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Selvoria & Location Add Order
        if ((resultCode == 20003 || resultCode == 20004) && data != null) {
            // Insert HTML Component
            val imagePath = data.getStringExtra("imagePath")?.let { TextUtils.htmlEncode(it) }
            // Each string extra is HTML-escaped before it goes into an attribute or text, so a
            // title such as A&B is embedded as A&amp;B and a quote cannot end an attribute early.
            val title = data.getStringExtra("title")?.let { TextUtils.htmlEncode(it) }
            val id = data.getIntExtra("id", 0)
            val theme = data.getStringExtra("theme")?.let { TextUtils.htmlEncode(it) }
            // Result code 20003 tags the component as a place and 20004 as a selvoria; a missing
            // "id" extra becomes 0, giving e.g. "place|0".
            val domId = if (resultCode == 20003) "place|${id}" else "selvoria|${id}"

            val componentHtml = "<br><button class=\"startrip_component_container\" id=\"${domId}\"><div class=\"startrip_component_img_div\"><img class=\"startrip_component_left_img\" src=\"${imagePath}\" width=\"48\" height=\"48\"/></div><div class=\"startrip_component_title_div\"><p class=\"startrip_component_title\">${title}</p></div><div class=\"startrip_component_subtitle_div\"><p class=\"startrip_component_subtitle\">${theme}</p></div><div class=\"startrip_component_right_div\"><img class=\"startrip_component_left_img\" src=\"file:///android_asset/post_content_location_item_right_icon.png\" width=\"24\" height=\"24\"/></div></button><br><br>"
            binding.contentEditor.insertHtml(componentHtml)
        }
        // The base class still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate binding and content view.
        binding = UploadPostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Content editor placeholder
        val placeholder = getString(R.string.content_required)
        binding.contentEditor.setPlaceholder(placeholder)
        binding.contentEditor.setPadding(20, 20, 20, 20)

        // Add Javascript Interface
        val p = PostLocationBridge()
        p.listener = this
        // Exposes the bridge to the editor page's JavaScript under the name Post, with this
        // activity as its listener, so calls from the page reach onLocationCode.
        binding.contentEditor.addJavascriptInterface(p, "Post")

        // ViewModels
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(UploadPostActivityViewModel::class.java)
        // Must run before the branch below, which tests getPostId() to choose between edit and
        // new-post layout.
        viewModel.readPostId(intent)

        // Restyle layout
        if (viewModel.getPostId() != null) {
            // This is for modification.
            binding.lockPostImageView.setVisible()
            // Editing shows the lock icon and sets the title's start margin to 0dp; a new post
            // hides the icon and indents the title 20dp instead.
            val titleStyleApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(binding.titleEditText)
            val titleStyle = ExtendableStyleBuilder<TextView>()
            titleStyle.layoutMarginStartDp(0)
            titleStyleApplier.apply(titleStyle.build())
        } else {
            // This is for upload new post.
            binding.lockPostImageView.setGone()
            val titleStyleApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(binding.titleEditText)
            val titleStyle = ExtendableStyleBuilder<TextView>()
            titleStyle.layoutMarginStartDp(20)
            titleStyleApplier.apply(titleStyle.build())
        }

        // A LOADING status shows the loader; any other status is passed on to onDetailLoaded.
        viewModel.getPostDetail().observe(this) { onLoadResult(it) }

        // Each URL the view model emits after an image upload is inserted into the editor.
        viewModel.imageUrl.observe(this) { onInsertHtml(it) }

        binding.lockPostImageView.setOnClickListener { onLockToggled(it) }

        binding.imageSelectImageView.setOnClickListener { onPickImageClicked(it) }

        binding.contentEditor.focusEditor()
        binding.locationSelectImageView.setOnClickListener { onLocationClicked(it) }

        binding.actionDoneImageView.setOnClickListener { onSaveClicked(it) }
    }

    // ========================
    // Private function
    // ========================

    private fun setLockedState(isLocked: Boolean) {
        // Stores the flag through setPublic, and onLockToggled reads it back with isPublic, so the
        // stored value and the icon change together; true shows ic_lock_sm.
        viewModel.setPublic(isLocked)
        if (isLocked) {
            binding.lockPostImageView.setImageDrawable(getDrawable(R.drawable.ic_lock_sm))
        } else {
            binding.lockPostImageView.setImageDrawable(getDrawable(R.drawable.ic_lock_sm_unchecked))
        }
    }

    // ========================
    // Listeners
    // ========================

    private fun onInsertHtml(url: String?) {
        loader.dismiss()
        // A null URL only dismisses the loader shown in onPickImageClicked; otherwise the URL is
        // passed as both arguments of insertImage.
        url?.let { binding.contentEditor.insertImage(url, url) }
    }

    private fun onLoadResult(result: Resource<*>) {
        when (result.status) {
            ResourceStatus.LOADING -> {
                loader.show()
            }
            else -> {
                // The data is cast to a nullable Response, so an ERROR without data gives a null
                // body while the status is still passed on.
                val response = result.data as ApiResponse<PostDetail>?
                onDetailLoaded(response?.body(), result.status)
            }
        }
    }

    private fun onSaveResult(result: Resource<*>) {
        when (result.status) {
            ResourceStatus.LOADING -> { loader.show() }
            else ->  {
                // Works the same way as onLoadResult but routes to onPostSaved.
                val response = result.data as ApiResponse<PostDetail>?
                onPostSaved(response?.body(), result.status)
            }
        }
    }

    private fun onPickImageClicked(view: View) {
        // Configures the picker with a limit of 7 and the upload_image_count_limit message; the
        // callback receives the chosen Uri.
        TedImagePicker.with(this).max(7, R.string.upload_image_count_limit).start {
            // If the Uri cannot be resolved to a file path, nothing is uploaded and the loader is
            // not shown.
            getPathFromUri(this, it)?.let { path ->
                loader.show()
                viewModel.uploadImage(this, File(path))
            }
        }
    }

    private fun onLocationClicked(v: View) {
        val intent = Intent(this, UploadPostSearchLocationActivity::class.java)
        // The search screen's answer comes back through onActivityResult, which matches it by
        // result code 20003 or 20004.
        this.startActivityForResult(intent, 10002)
    }

    private fun onSaveClicked(view: View) {
        // The title must contain non-whitespace text, while the content only has to be non-null;
        // the !! below relies on this check.
        if (binding.contentEditor.html == null || binding.titleEditText.text.isNullOrBlank()) {
            Snackbar.make(view, R.string.content_required, Snackbar.LENGTH_SHORT).show()
        } else {
            // Each tap that passes the check starts a new upload and attaches a new observer to
            // the returned result.
            viewModel.uploadPost(title = binding.titleEditText.text.toString(), content = binding.contentEditor.html!!).observe(this, this::onSaveResult)
        }
    }

    private fun onLockToggled(v: View) {
        // Inverts the flag held by the view model and updates the icon through setLockedState.
        setLockedState(!viewModel.isPublic())
    }
}
