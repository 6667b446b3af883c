/*
 * Shows a share screen for one activity detail taken from the launching intent, and sends it to
 * KakaoTalk, Facebook, LINE, WhatsApp, SMS or the clipboard. onCreate has the view model read the
 * intent first, because all visible text and every share payload come from the view model's
 * getters. Kakao sharing builds a location template directly from the detail. Every other channel
 * first asks the view model for a dynamic link and acts only inside that completion callback. The
 * CallbackManager made in onCreate is shared by the Facebook dialog and fed from onActivityResult,
 * so the dialog's result callbacks can fire.
 */
package com.io.startrip.ui.activities.detail.share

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
import app.ui.binding.DetailShareBinding
import logging.Logger

class ActivityDetailShareActivity : HiltActivityDetailShare() {
    private lateinit var viewModel: ActivityDetailShareViewModel
    private lateinit var binding: DetailShareBinding

    lateinit var service: AnalyticsTracker

    /**
     * Created in onCreate; onActivityResult and shareFacebook both use it, so neither may run
     * before onCreate.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Builds one LocationTemplate that serves both the KakaoTalk path and the browser fallback.
     * The execution params carry the app path, for example "/activities/42" for id 42, or
     * "/activities/-1" when no detail was read.
     */
    private fun shareKakaoLink() {
        val locationTemplate = LocationTemplate(
                address = viewModel.getAddress(),
                content = Content(
                        title = viewModel.getTitle(),
                        description = viewModel.getSubtitle(),
                        imageUrl = viewModel.getFirstImagePath(),
                        link = Link(
                                webUrl = "http://travel.example",
                                mobileWebUrl = "http://travel.example",
                                androidExecutionParams = mapOf("path" to "/activities/${viewModel.getId()}"),
                                iosExecutionParams = mapOf("path" to "/activities/${viewModel.getId()}")
                        )
                ),
                addressTitle = viewModel.getTitle(),
                social = Social(
                        likeCount = viewModel.getLikeCount(),
                        commentCount = viewModel.getReviewCount()
                )

        )

        // When KakaoTalk can take the link, the SDK prepares an intent and hands it back
        // asynchronously instead of opening anything itself.
        if (LinkClient.instance.isKakaoLinkAvailable(this)) {
            LinkClient.instance.defaultTemplate(this, locationTemplate) { result, error ->
                if (error != null) {
                    Logger.error(error)
                } else if (result != null) {
                    Logger.info("카카오링크 보내기 성공 ${result.intent}")
                    // The returned intent must be started here; otherwise KakaoTalk never opens.
                    startActivity(result.intent)
                    // 상세 description
                    Logger.warn("Warning Msg: ${result.warningMsg}")
                    Logger.warn("Argument Msg: ${result.argumentMsg}")
                }
            }
        } else {
            // KakaoTalk is not available: open the web sharer in a browser instead
            val shareUrl = WebSharerClient.instance.defaultTemplateUri(locationTemplate)

            // The first attempt opens the web sharer URL through
            // KakaoCustomTabsClient.openWithDefault. If that throws UnsupportedOperationException,
            // a second attempt goes through KakaoCustomTabsClient.open. An
            // ActivityNotFoundException from that second attempt ends the share with no further
            // action.
            try {
                KakaoCustomTabsClient.openWithDefault(this, shareUrl)
            } catch (e: UnsupportedOperationException) {
                e.printStackTrace()

                try {
                    KakaoCustomTabsClient.open(this, shareUrl)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards results to the Facebook SDK so the ShareDialog's registered FacebookCallback
        // gets onSuccess, onCancel or onError.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DetailShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(
                this,
                defaultViewModelProviderFactory
        ).get(ActivityDetailShareViewModel::class.java)
        // Must run before any getter below; without a "detail" extra, the getters fall back to "",
        // -1 and 0.
        viewModel.readIntent(intent)

        callbackManager = CallbackManager.Factory.create()

        // These tracking fields belong to the superclass. For example, with no detail,
        // referrerName becomes "-1".
        trackingId = "activity_detail_share"
        referrerName = viewModel.getId().toString()
        sourceName = viewModel.getTitleKo()

        binding.priceTextView.text = viewModel.getFormattedPrice()
        binding.placeDetailNameTextView.text = viewModel.getTitle()
        binding.placeDetailSubtitleTextView.text = viewModel.getSubtitle()
        // With no images, Glide is given an empty string.
        Glide.with(this).load(viewModel.getFirstImagePath()).into(binding.thumbnailImageView)

        binding.closeImageView.setOnClickListener(::onCloseClick)
        binding.placeShareKakaoButton.setOnClickListener(::onKakaoClick)
        binding.placeShareFacebookButton.setOnClickListener(::onFacebookClick)
        binding.placeShareLineButton.setOnClickListener(::onLineClick)
        binding.placeShareWhatsappButton.setOnClickListener(::onWhatsAppClick)
        binding.placeShareSmsButton.setOnClickListener(::onSmsClick)

        binding.placeShareCopyUrlButton.setOnClickListener(::onCopyLinkClick)
    }

    /**
     * Used when copy-link gets a null link and when the Facebook dialog reports it cannot show the
     * content.
     */
    private fun showNetworkError() {
        MaterialDialog(this).show {
            title(R.string.network_error_title)
            message(R.string.network_error_message)
            positiveButton(R.string.text_confirm) { }
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onKakaoClick(view: View) {
        shareKakaoLink()
    }

    private fun onFacebookClick(view: View) {
        shareFacebook()
    }

    /**
     * The message is "<visit text> <link>", appended to the LINE URL path as built. A null link
     * ends the click with no feedback, as it also does for WhatsApp, SMS and Facebook; only
     * copy-link shows an error.
     */
    private fun onLineClick(view: View) {
        viewModel.generateLink { link ->
            if (link != null) {
                val message = "${getString(R.string.visit_startrip)} $link"
                val url = "https://line.me/R/msg/text/$message"
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }.run {
                    startActivity(this)
                }
            }
        }
    }

    private fun onWhatsAppClick(view: View) {
        viewModel.generateLink { link ->
            if (link != null) {
                val message = "${getString(R.string.visit_startrip)} $link"
                // Same message format as LINE, placed in the text query parameter of the WhatsApp
                // send URL.
                val url = "https://api.whatsapp.com/send?text=$message"
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }.run {
                    startActivity(this)
                }
            }
        }
    }

    private fun onSmsClick(view: View) {
        viewModel.generateLink { link ->
            if (link != null) {
                // The SMS body is passed as the "sms_body" extra rather than in the sms: URI.
                val smsBody = "${getString(R.string.visit_startrip)} $link"
                val sms = Intent(Intent.ACTION_VIEW)
                sms.data = Uri.parse("sms:")
                sms.putExtra("sms_body", smsBody)
                sms.type = "vnd.android-dir/mms-sms"
                startActivity(sms)
            }
        }
    }

    private fun onCopyLinkClick(view: View) {
        viewModel.generateLink { link ->
            if (link != null) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip's label and its text are both the link string.
                val clip = ClipData.newPlainText(link.toString(), link.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, R.string.copied_url_to_clipboard, Toast.LENGTH_SHORT).show()
            } else {
                showNetworkError()
            }
        }
    }

    /**
     * A new ShareDialog is created and registered on the shared callbackManager on each click. The
     * content carries the link, a fixed hashtag and the visit text as its quote.
     */
    private fun shareFacebook() {
        viewModel.generateLink { link ->
            if (link != null) {
                val content = ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(link.toString()))
                        .setShareHashtag(ShareHashtag.Builder().setHashtag("#TravelApp").build())
                        .setQuote(getString(R.string.visit_startrip))
                        .build()

                val shareDialog = ShareDialog(this)
                // Results are only logged; none of them changes the screen.
                shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                    override fun onSuccess(result: Sharer.Result) {
                        Logger.info("Successfully posted")
                    }

                    override fun onCancel() {
                        Logger.info("Sharing cancelled")
                    }

                    override fun onError(error: FacebookException) {
                        error.printStackTrace()
                    }

                })

                // When canShow returns false, nothing is posted and the generic network error
                // dialog appears instead.
                if (shareDialog.canShow(content)) {
                    shareDialog.show(content)
                } else {
                    showNetworkError()
                }
            }
        }
    }
}
