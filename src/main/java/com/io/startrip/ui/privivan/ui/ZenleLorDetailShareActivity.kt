/*
 * Shows a preview card for one shared item and lets the user send it through Kakao, Facebook,
 * Line, WhatsApp, SMS or the clipboard. All item data comes from the view model, which must be
 * filled by loadFromIntent before the binding reads its getters. The companion-object click
 * handlers take the activity and delegate to it. Every channel except Kakao first asks the view
 * model for a generated link and acts only inside the asynchronous completion. Kakao builds its
 * template straight from view model fields. Facebook results return through onActivityResult into
 * the callbackManager that is created in onCreate.
 */
package com.io.startrip.ui.privivan.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.io.startrip.service.AnalyticsTracker
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.WebSharerClient
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.LocationTemplate
import com.kakao.sdk.template.model.Social
import app.ui.binding.ZenleLorDetailShareBinding
import javax.inject.Inject
import timber.log.Timber

class ZenleLorDetailShareActivity : ZenleLorDetailShareActivityBase() {

    companion object {
        private fun onCloseClick(activity: ZenleLorDetailShareActivity, v: View) {
            activity.finish()
        }

        private fun onKakaoClick(activity: ZenleLorDetailShareActivity, v: View) {
            activity.shareToKakao()
        }

        private fun onFacebookClick(activity: ZenleLorDetailShareActivity, v: View) {
            activity.shareToFacebook()
        }

        private fun onLineClick(activity: ZenleLorDetailShareActivity, v: View) {
            // If link generation yields a null uri, this handler does nothing. Otherwise it joins
            // the localized prefix, a space and the url, and opens that text in the message path
            // of a Line URL with ACTION_VIEW.
            activity.viewModel.createShareLink { uri ->
                val url = uri?.toString() ?: return@createShareLink
                val text = "${activity.getString(R.string.visit_startrip)} $url"
                val lineUrl = "https://line.me/R/msg/text/$text"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(lineUrl)
                }
                activity.startActivity(intent)
            }
        }

        private fun onWhatsAppClick(activity: ZenleLorDetailShareActivity, v: View) {
            activity.viewModel.createShareLink { uri ->
                val url = uri?.toString() ?: return@createShareLink
                val text = "${activity.getString(R.string.visit_startrip)} $url"
                // Same flow as Line, but the joined text is passed as the text query parameter of
                // the WhatsApp send URL.
                val whatsAppUrl = "https://api.whatsapp.com/send?text=$text"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(whatsAppUrl)
                }
                activity.startActivity(intent)
            }
        }

        private fun onSmsClick(activity: ZenleLorDetailShareActivity, v: View) {
            activity.viewModel.createShareLink { uri ->
                val url = uri?.toString() ?: return@createShareLink
                val text = "${activity.getString(R.string.visit_startrip)} $url"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The bare "sms:" URI names no recipient, so the user picks one; the message
                    // body travels in the sms_body extra.
                    data = Uri.parse("sms:")
                    putExtra("sms_body", text)
                }
                activity.startActivity(intent)
            }
        }

        private fun onCopyLinkClick(activity: ZenleLorDetailShareActivity, v: View) {
            activity.viewModel.createShareLink { uri ->
                val url = uri ?: return@createShareLink activity.showNetworkError()
                activity.getSystemService(Context.CLIPBOARD_SERVICE)
                    .let { it as ClipboardManager }
                    .apply { setPrimaryClip(ClipData.newPlainText(url.toString(), url.toString())) }
                Toast.makeText(activity, R.string.copied_url_to_clipboard, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    private lateinit var viewModel: ZenleLorDetailShareViewModel
    private lateinit var binding: ZenleLorDetailShareBinding
    /**
     * Shared between the callback registered in shareToFacebook and onActivityResult, so it must
     * exist before any Facebook share starts.
     */
    private lateinit var callbackManager: CallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ZenleLorDetailShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // loadFromIntent runs right away so the getters read below return the item's values
        // instead of their defaults.
        viewModel = ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        )[ZenleLorDetailShareViewModel::class.java]
            .also { it.loadFromIntent(intent) }

        callbackManager = CallbackManager.Factory.create()

        with(binding) {
            trackingId = "zenlelor_detail_share"
            // The id as text, which is "-1" when the intent carried no item.
            referrerName =viewModel.id.toString()
            sourceName = viewModel.titleKo
            periodTextView.text = viewModel.firstHashtag
            placeDetailNameTextView.text = viewModel.title
            subwayInfoTextView.text = viewModel.address
            // firstImagePath is an empty string when the item has no images.
            Glide.with(this@ZenleLorDetailShareActivity)
                .load(viewModel.firstImagePath)
                .into(thumbnailImageView)

            closeImageView.setOnClickListener { onCloseClick(this@ZenleLorDetailShareActivity, it) }
            placeShareKakaoButton.setOnClickListener { onKakaoClick(this@ZenleLorDetailShareActivity, it) }
            placeShareFacebookButton.setOnClickListener { onFacebookClick(this@ZenleLorDetailShareActivity, it) }
            placeShareLineButton.setOnClickListener { onLineClick(this@ZenleLorDetailShareActivity, it) }
            placeShareWhatsappButton.setOnClickListener { onWhatsAppClick(this@ZenleLorDetailShareActivity, it) }
            placeShareSmsButton.setOnClickListener { onSmsClick(this@ZenleLorDetailShareActivity, it) }
            placeShareCopyUrlButton.setOnClickListener { onCopyLinkClick(this@ZenleLorDetailShareActivity, it) }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so the FacebookCallback registered in shareToFacebook receives
        // success, cancel or error.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Builds a LocationTemplate from view model fields, with like and review counts as the social
     * numbers (0 when absent). It sends the template through the KakaoTalk app when that is
     * available, and otherwise as a web sharer URL opened in a custom tab.
     */
    private fun shareToKakao() {
        // The execution path `/privivan/{id}` uses the same prefix that `createShareLink` passes
        // for other channels.
        val feedTemplate = LocationTemplate(
            address = viewModel.address,
            content = Content(
                title = viewModel.title,
                description = viewModel.address,
                imageUrl = viewModel.firstImagePath,
                link = Link(
                    webUrl = "https://app.example",
                    mobileWebUrl = "https://app.example",
                    androidExecutionParams = mapOf("path" to "/privivan/${viewModel.id}"),
                    iosExecutionParams = mapOf("path" to "/privivan/${viewModel.id}")
                )
            ),
            social = Social(
                likeCount = viewModel.likeCount,
                commentCount = viewModel.reviewCount
            ),
            addressTitle = viewModel.title
        )

        // The callback gets either an error or a result. An error shows a dialog, and a non-null
        // result's intent is started to hand off to KakaoTalk.
        if (LinkClient.instance.isKakaoLinkAvailable(this)) {
            LinkClient.instance.defaultTemplate(this, feedTemplate) { linkResult, error ->
                if (error != null) {
                    Timber.e(error)
                    MaterialDialog(this).show {
                        title(R.string.network_error_title)
                        message(R.string.network_error_message)
                        // Confirming this dialog closes the whole share screen, whereas
                        // showNetworkError only dismisses itself.
                        positiveButton(R.string.text_confirm) { this@ZenleLorDetailShareActivity.finish() }
                    }
                } else if (linkResult != null) {
                    startActivity(linkResult.intent)

                    Timber.w("Warning Msg: ${linkResult.warningMsg}")
                    Timber.w("Argument Msg: ${linkResult.argumentMsg}")
                }
            }
        } else {
            // KakaoTalk not available: share through the web sharer
            val url = WebSharerClient.instance.makeDefaultUrl(feedTemplate)
            try {
                // An UnsupportedOperationException is caught and its stack trace printed.
                KakaoCustomTabsClient.openWithDefault(this, url)
            } catch(e: UnsupportedOperationException) {
                e.printStackTrace()
            }
            try {
                // This call also runs after the one above, and an ActivityNotFoundException from
                // it is caught and ignored.
                KakaoCustomTabsClient.open(this, url)
            } catch(e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Used by copy-link and Facebook sharing; its confirm button only dismisses the dialog and
     * leaves the activity open.
     */
    private fun showNetworkError() {
        MaterialDialog(this).show {
            title(R.string.network_error_title)
            message(R.string.network_error_message)
            positiveButton(R.string.text_confirm) { }
        }
    }

    /**
     * Runs after the asynchronous link generation and returns silently on a null uri. The link
     * becomes the content URL, with a fixed hashtag and the localized prefix as the quote.
     */
    private fun shareToFacebook() = viewModel.createShareLink { uri ->
        uri ?: return@createShareLink

        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(uri.toString()))
            .setShareHashtag(
                ShareHashtag.Builder()
                    .setHashtag("#ExampleApp")
                    .build()
            )
            .setQuote(getString(R.string.visit_startrip))
            .build()

        // Each call creates a new dialog and registers another callback on the shared
        // callbackManager.
        val shareDialog = ShareDialog(this)


        shareDialog.registerCallback(
            callbackManager,
            object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    Timber.d("Successfully posted")
                }

                override fun onCancel() {
                    Timber.d("Sharing cancelled")
                }

                override fun onError(error: FacebookException) {
                    error.printStackTrace()
                }
            }
        )

        // When the content cannot be shown, the user sees the generic network error dialog.
        if (shareDialog.canShow(content)) {
            shareDialog.show(content)
        } else {
            showNetworkError()
        }
    }

}
