/*
 * Shows a share sheet for one place and sends it to KakaoTalk, Facebook, LINE, WhatsApp, SMS or
 * the clipboard. onCreate has the view model read the place from the launching intent first,
 * because the header views, the tracking fields and every share path read the place through it.
 * Every target except KakaoTalk first asks the view model for a generated share link and does its
 * work inside that asynchronous callback. A null link is dropped, except that copy link shows an
 * error dialog. KakaoTalk builds its own location template from the place fields, and Facebook
 * results return through onActivityResult, which forwards them to the callback manager.
 */
package com.io.startrip.ui.places.detail.share

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.PlaceDetailShareBinding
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
import javax.inject.Inject
import timber.log.Timber

class PlaceDetailShareActivity : PlaceDetailShareInjectingActivity() {

    /**
     * Filled by dependency injection; no code shown here reads it.
     */
    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: PlaceDetailShareViewModel
    private lateinit var binding: PlaceDetailShareBinding
    /**
     * Created in onCreate and used in two places: the Facebook ShareDialog registers against it,
     * and onActivityResult feeds results into it.
     */
    private lateinit var callbackManager: CallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlaceDetailShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The place must be loaded before anything below reads the view model; until then its
        // getters return -1 and empty strings.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(PlaceDetailShareViewModel::class.java).apply {
                this.loadDetailFromIntent(intent)
            }
        callbackManager = CallbackManager.Factory.create()
        // These tracking fields are inherited from the base class. referrerName becomes the place
        // id as text, e.g. "42", or "-1" when the intent carried no detail.
        trackingId = "place_detail_share"
        referrerName = viewModel.placeId.toString()
        sourceName = viewModel.titleKo

        binding.apply {
            themeNameTextView.text = viewModel.themeName
            placeDetailNameTextView.text = viewModel.title
            placeDetailSubtitleTextView.text = viewModel.subtitle
            Glide.with(this@PlaceDetailShareActivity)
                .load(viewModel.thumbnailPath)
                .into(thumbnailImageView)
            closeImageView.setOnClickListener { onCloseClick(it) }
            placeShareKakaoButton.setOnClickListener { onKakaoClick(it) }
            placeShareFacebookButton.setOnClickListener { onFacebookClick(it) }
            placeShareLineButton.setOnClickListener { onLineClick(it) }
            placeShareWhatsappButton.setOnClickListener { onWhatsAppClick(it) }
            placeShareSmsButton.setOnClickListener { onSmsClick(it) }
            placeShareCopyUrlButton.setOnClickListener { onCopyLinkClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onKakaoClick(view: View) {
        shareToKakao()
    }

    private fun onFacebookClick(view: View) {
        shareToFacebook()
    }

    private fun onLineClick(view: View) {
        // The link arrives asynchronously, and a null result is dropped silently here.
        viewModel.generateShareLink { result ->
            result?.let { uri ->
                val visitText = getString(R.string.visit_startrip)
                val text = "$visitText $uri"
                val url = "https://line.me/R/msg/text/$text"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                startActivity(intent)
            }
        }
    }

    private fun onWhatsAppClick(view: View) {
        viewModel.generateShareLink { result ->
            result?.let { uri ->
                val visitText = getString(R.string.visit_startrip)
                val text = "$visitText $uri"
                // Same message as LINE, passed as the text query parameter of the WhatsApp send
                // endpoint.
                val url = "https://api.whatsapp.com/send?text=$text"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                startActivity(intent)
            }
        }
    }

    private fun onSmsClick(view: View) {
        viewModel.generateShareLink { result ->
            result?.let { uri ->
                val visitText = getString(R.string.visit_startrip)
                val text = "$visitText $uri"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The bare sms: URI opens a composer with no recipient; the sms_body extra
                    // prefills the message.
                    data = Uri.parse("sms:")
                    putExtra("sms_body", text)
                }
                startActivity(intent)
            }
        }
    }

    private fun onCopyLinkClick(view: View) {
        viewModel.generateShareLink { result ->
            result?.let { uri ->
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The link string is used both as the clip label and as the copied text.
                val clip = ClipData.newPlainText(uri.toString(), uri.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, R.string.copied_url_to_clipboard, Toast.LENGTH_SHORT).show()
            } ?: run {
                showNetworkErrorDialog()
            }
        }
    }

    /**
     * Builds the KakaoTalk message straight from the place fields, without asking for a generated
     * share link.
     */
    private fun shareToKakao() {
        var address = viewModel.address
        val title = viewModel.title
        val subtitle = viewModel.subtitle
        val imageEndpoint = viewModel.thumbnailPath
        // Both apps open the place at the same path, e.g. id 42 gives "/places/42".
        val androidExecutionParms = mapOf("path" to "/places/${viewModel.placeId}")
        val iosExecutionParms = mapOf("path" to "/places/${viewModel.placeId}")
        // Web and mobile web both point to the fixed site address.
        val link = Link(
            webUrl = "http://startrip.io",
            mobileWebUrl = "http://startrip.io",
            androidExecutionParams = androidExecutionParms,
            iosExecutionParams = iosExecutionParms
        )
        val content = Content(
                title = title,
                imageUrl = imageEndpoint,
                link = link,
                description = subtitle
            )
        // The pin count and review count appear as the card's like and comment counts.
        val socialObj = Social(
                likeCount = viewModel.pinNumber,
                commentCount = viewModel.reviewNumber
            )
        // The address gives the card its location, and the place title doubles as the address
        // title.
        val template = LocationTemplate(
                address = address,
                content = content,
                addressTitle = title,
                social = socialObj
            )
        val sharingClient = LinkClient.instance
        // When KakaoTalk can receive the link, the SDK prepares an intent to launch it. Otherwise
        // the template is turned into a web sharer URL and opened in a browser tab.
        if (sharingClient.isKakaoLinkAvailable(this)) {
            sharingClient.defaultTemplate(this, template) { linkResult, error ->
                if (error != null) {
                    Timber.e(error)
                } else if (linkResult != null) {
                    Timber.d("카카오링크 보내기 성공 ${linkResult.intent}")
                    // The SDK callback only returns the intent; starting it here is what launches
                    // KakaoTalk.
                    startActivity(linkResult.intent)

                    // The warning and argument messages are only logged, after the launch.
                    Timber.w("Warning Msg: ${linkResult.warningMsg}")
                    Timber.w("Argument Msg: ${linkResult.argumentMsg}")
                }
            }
        } else {
            val shareUrl = WebSharerClient.instance.defaultTemplateUri(template)
            try {
                KakaoCustomTabsClient.openWithDefault(this, shareUrl)
            } catch (e: java.lang.UnsupportedOperationException) {
                e.printStackTrace()
                // No browser supporting custom tabs: fall back to a plain browser
                try {
                    KakaoCustomTabsClient.open(this, shareUrl)
                } catch(e: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * Shares the generated link through Facebook's ShareDialog, with a fixed hashtag and the visit
     * text as the quote. A null link is dropped.
     */
    private fun shareToFacebook() {
        viewModel.generateShareLink { result ->
            result?.let { uri ->
                val linkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(uri.toString()))
                    .setShareHashtag(
                        ShareHashtag.Builder()
                            .setHashtag("#Startrip")
                            .build()
                    )
                    .setQuote(getString(R.string.visit_startrip)).build()

                ShareDialog(this).apply {
                    // A new dialog and callback registration are created on each click. Outcomes
                    // reach this callback only because onActivityResult forwards results to
                    // callbackManager.
                    registerCallback(callbackManager, object: FacebookCallback<Sharer.Result> {
                        override fun onCancel() {
                            Timber.d("Sharing cancelled")
                        }

                        override fun onError(error: FacebookException) {
                            error.printStackTrace()
                        }

                        override fun onSuccess(result: Sharer.Result) {
                            Timber.d("Successfully posted")
                        }
                    })

                    // If the dialog cannot show link content, the network error dialog appears
                    // instead.
                    if (canShow(linkContent)) {
                        show(linkContent)
                    } else {
                        showNetworkErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * The confirm button has an empty action, so it only closes the dialog.
     */
    private fun showNetworkErrorDialog() {
        MaterialDialog(this).show {
            title(R.string.network_error_title)
            message(R.string.network_error_message)
            positiveButton(R.string.text_confirm) { }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forward, the Facebook share callback never receives cancel, error or
        // success.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
