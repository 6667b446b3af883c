/*
 * Fills a share screen from the selvoria detail held by the view model, and lets the user send it
 * through Kakao, Facebook, Line, WhatsApp, SMS or the clipboard. onCreate must call loadFromIntent
 * before anything reads the view model, then fills the views and wires each button to its handler.
 * Every target except Kakao first asks the view model for a generated link and acts only inside
 * the asynchronous completion. A null link is dropped silently, except by copy-link, which shows
 * the network error dialog. The Facebook path relies on callbackManager, which is created in
 * onCreate and fed by onActivityResult.
 */
package com.io.startrip.ui.fennedor.detail.share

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
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.ui.common.ColoredTextView
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.LocationTemplate
import com.kakao.sdk.template.model.Social
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import app.ui.binding.SelvoriaDetailShareBinding
import com.facebook.CallbackManager
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.WebSharerClient
import logging.Logger
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import app.util.setGone
import app.util.setVisible

/**
 * Share screen for one selvoria detail: Kakao, Facebook, Line, WhatsApp, SMS and copy-link.
 * Everything shown comes from the parceled detail in the launching intent.
 */
class SelvoriaDetailShareActivity: BaseActivity() {
    // region View Events

    private lateinit var callbackManager: CallbackManager
    /**
     * Builds link content from the generated Uri, with a fixed hashtag and the visit_startrip
     * string as the quote. A null Uri ends the call with no feedback.
     */
    private fun shareToFacebook() {
        viewModel.createShareLink { linkUri ->
            linkUri?.let {
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(linkUri.toString()))
                    .setShareHashtag(
                        ShareHashtag.Builder()
                            .setHashtag("#Wanderly")
                            .build()
                    )
                    .setQuote(getString(R.string.visit_startrip))
                    .build()

                // A new dialog is made on each click and registers FacebookShareCallback on the
                // shared callbackManager. When canShow rejects the content, the network error
                // dialog is shown instead.
                ShareDialog(this@SelvoriaDetailShareActivity).apply {
                    registerCallback(callbackManager, FacebookShareCallback())
                    if (canShow(content)) {
                        show(content)
                    } else {
                        showNetworkErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Unlike the other targets, this needs no generated link. The template is built straight from
     * the detail, and the execution params carry the path "/fennedor/<id>".
     */
    private fun shareToKakao() {
        // The location is the address. The content block holds the title, thumbnail, link and
        // subtitle, the title is passed again as the third argument, and the pin and review counts
        // fill Social. Missing detail fields arrive as empty strings or zero.
        val locationInfo = LocationTemplate(
            viewModel.address,
            Content(
                viewModel.title,
                viewModel.thumbnailPath,
                Link(
                    "http://wanderly.example",
                    "http://wanderly.example",
                    mapOf("path" to "/fennedor/${viewModel.id}"),
                    mapOf("path" to "/fennedor/${viewModel.id}")
                ),
                viewModel.subtitle
            ),
            viewModel.title,
            Social(
                viewModel.pinNumber,
                viewModel.reviewNumber
            )
        )

        // With the Kakao app present, the SDK builds an intent in its callback, and the activity
        // starts it and logs the warning and argument messages. An error is only logged.
        if (LinkClient.instance.isKakaoLinkAvailable(this)) {
            LinkClient.instance.defaultTemplate(
                this, locationInfo
            ) { result, error ->
                when {
                    error != null -> Logger.error(error)

                    result != null -> {
                        startActivity(result.intent)
                        Logger.info("Warning Msg: ${result.warningMsg}")
                        Logger.info("Argument Msg: ${result.argumentMsg}")
                    }
                }
            }
        } else {
            // Without the app, the template becomes a web sharer Uri for a custom tab.
            // openWithDefault is tried first and an UnsupportedOperationException is printed. open
            // is then tried as well, and an ActivityNotFoundException from it is swallowed.
            val uri = WebSharerClient.instance.defaultTemplateUri(locationInfo)
            try {
                KakaoCustomTabsClient.openWithDefault(this, uri)
            } catch (e: UnsupportedOperationException) {
                e.printStackTrace()
            }
            try {
                KakaoCustomTabsClient.open(this, uri)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Shared error dialog, used for a missing copy-link Uri and for a Facebook dialog that cannot
     * show. Its single confirm button runs NoOpDialogListener.
     */
    private fun showNetworkErrorDialog() {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.network_error_title)
        dialog.message(R.string.network_error_message)
        dialog.positiveButton(R.string.text_confirm, null, NoOpDialogListener)
        dialog.show()
    }

// endregion View Events

// region Application Component



    private fun onCloseClick(view: View) { finish() }
    private fun onKakaoShareClick(view: View) { shareToKakao() }
    private fun onFacebookShareClick(view: View) { shareToFacebook() }
    /**
     * The message is the visit_startrip string, a space and the link. It is put into Line's
     * text-message URL and opened with ACTION_VIEW, and a null link does nothing.
     */
    private fun onLineShareClick(view: View) {
        viewModel.createShareLink { uri ->
            uri?.let {
                val text = "${getString(R.string.visit_startrip)} $uri"
                val url = "https://line.me/R/msg/text/${text}"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }
    /**
     * Same message as the Line handler, placed in WhatsApp's send URL as the text query.
     */
    private fun onWhatsAppShareClick(view: View) {
        viewModel.createShareLink { uri ->
            uri?.let {
                val text = "${getString(R.string.visit_startrip)} $uri"
                val url = "https://api.whatsapp.com/send?text=${text}"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }
    /**
     * Opens an SMS composer through the bare sms: scheme, so no recipient is preset. The message
     * goes in the sms_body extra.
     */
    private fun onSmsShareClick(view: View) {
        viewModel.createShareLink { uri ->
            uri?.let {
                val text = "${getString(R.string.visit_startrip)} $uri"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("sms:")
                intent.putExtra("sms_body", text)
                startActivity(intent)
            }
        }
    }
    /**
     * Copies the bare link as plain text, using it as the clip label too, and confirms with a
     * toast. This is the only link-based handler that reports a null link, by showing the network
     * error dialog.
     */
    private fun onCopyLinkClick(view: View) {
        viewModel.createShareLink { uri ->
            uri?.let {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(uri.toString(), uri.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, R.string.copied_url_to_clipboard, Toast.LENGTH_SHORT).show()
            } ?: kotlin.run {
                showNetworkErrorDialog()
            }
        }
    }

    // endregion Application Component

    // region Data

    private lateinit var viewModel: SelvoriaDetailShareViewModel
    /**
     * View binding, set in onCreate before any view is touched.
     */
    private lateinit var b: SelvoriaDetailShareBinding

    // endregion Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = SelvoriaDetailShareBinding.inflate(layoutInflater)
        setContentView(b.root)

        // The view model has to be loaded before the tracking fields and views read it. With no
        // detail extra, its properties fall back to -1, empty strings and zeros.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(SelvoriaDetailShareViewModel::class.java)
        viewModel.loadFromIntent(intent)

        callbackManager = CallbackManager.Factory.create()

        // Tracking values go into BaseActivity fields: the id as text is the referrer name, and
        // titleKo is the source name.
        trackingId = "selvoria_detail_share"
        referrerName = viewModel.id.toString()
        sourceName = viewModel.titleKo

        // Set data
        b.periodTextView.text = viewModel.period
        b.placeDetailNameTextView.text = viewModel.title
        b.subwayInfoTextView.text = viewModel.nearbySubwayStation

        // Clears any children first. The row is hidden when there are no lines; otherwise one
        // ColoredTextView is added per line with its name and color, so two lines give two chips.
        b.subwayLinesFlexboxLayout.removeAllViewsInLayout()
        if (viewModel.subwayLines.isEmpty()) {
            b.subwayLinesFlexboxLayout.setGone()
        } else {
            b.subwayLinesFlexboxLayout.setVisible()
            viewModel.subwayLines.forEach { line ->
                val coloredTextView = ColoredTextView(b.subwayLinesFlexboxLayout.context).apply {
                    text = line.name
                    setColor(line.color)
                }
                b.subwayLinesFlexboxLayout.addView(coloredTextView)
            }
        }
        Glide.with(this).load(viewModel.thumbnailPath).into(b.thumbnailImageView)

        // Listeners are attached last, so no share can start before callbackManager and the view
        // model are ready.
        b.closeImageView.setOnClickListener(this::onCloseClick)
        b.placeShareKakaoButton.setOnClickListener(this::onKakaoShareClick)
        b.placeShareFacebookButton.setOnClickListener(this::onFacebookShareClick)
        b.placeShareLineButton.setOnClickListener(this::onLineShareClick)
        b.placeShareWhatsappButton.setOnClickListener(this::onWhatsAppShareClick)
        b.placeShareSmsButton.setOnClickListener(this::onSmsShareClick)
        b.placeShareCopyUrlButton.setOnClickListener(this::onCopyLinkClick)
    }

    /**
     * Forwarding to callbackManager is what lets the Facebook share dialog reach the
     * FacebookShareCallback registered in shareToFacebook.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
