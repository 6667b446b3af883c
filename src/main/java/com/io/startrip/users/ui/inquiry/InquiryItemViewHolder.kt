/*
 * Binds one inquiry row: the title, the date formatted for the locale, the content, an answered or
 * waiting status, an optional image pager, and a tap that expands or collapses the detail area.
 * The click handler checks the detail layout's visibility at the moment of the tap and then calls
 * onInquiryOpen or onInquiryClose on OnInquiryOpenListener. Image taps are forwarded to
 * InquiryImagesAdapter's listener. Bind ends by hiding the detail area, so every bind, including
 * one on a recycled view, starts collapsed.
 */
package com.io.startrip.users.ui.inquiry

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.users.ui.inquiry.models.BaseInquiry
import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener
import java.text.SimpleDateFormat
import java.util.Locale
import app.util.setGone
import app.util.setVisible

class InquiryItemViewHolder : BindingHolder() {

    val inquiryTitleTextView: TextView by bindView(R.id.inquiryTitleTextView)
    val inquiryDateTextView: TextView by bindView(R.id.inquiryDateTextView)
    val statusTextView: TextView by bindView(R.id.statusTextView)
    val replyTextView: TextView by bindView(R.id.replyTextView)
    val inquiryContentTextView: TextView by bindView(R.id.inquiryContentTextView)
    val inquiryItemLayout: ConstraintLayout by bindView(R.id.inquiryItemLayout)
    val inquiryImagesPager: ViewPager2 by bindView(R.id.inquiryImagesPager)
    val inquiryDetailLayout: LinearLayout by bindView(R.id.inquiryDetailLayout)

    fun bind(
        inquiry: BaseInquiry,
        locale: Locale,
        openListener: OnInquiryOpenListener,
        imageSelectListener: InquiryImagesAdapter.OnImageSelectListener
    ) {
        inquiryTitleTextView.text = inquiry.title
        // Locale equality includes the country, so only the bare Locale.KOREAN or Locale.CHINESE
        // gets the year-first pattern. A locale with a country, such as Korean with KR, falls to
        // the month-first English pattern.
        val df = when (locale) {
            Locale.KOREAN -> SimpleDateFormat("yyyy.MM.dd", locale)
            Locale.CHINESE -> SimpleDateFormat("yyyy.MM.dd", locale)
            else -> SimpleDateFormat("MM.dd.yyyy", Locale.ENGLISH)
        }
        inquiryDateTextView.text = df.format(inquiry.updatedAt)
        inquiryContentTextView.text = inquiry.content

        // An empty reply string counts as unanswered. The status view is enabled only when a reply
        // exists, so a state-based style can tell the two cases apart.
        if (inquiry.reply.isNotEmpty()) {
            replyTextView.text = inquiry.reply
            replyTextView.setVisible()
            statusTextView.setText(R.string.inquiry_answered)
            statusTextView.isEnabled = true
        } else {
            replyTextView.setGone()
            statusTextView.setText(R.string.inquiry_waiting)
            statusTextView.isEnabled = false
        }

        if (inquiry.imagePaths.isNotEmpty()) {
            val pageMarginPx = inquiryImagesPager.resources.getDimensionPixelOffset(R.dimen.viewpager_page_margin)
            val offsetPx = inquiryImagesPager.resources.getDimensionPixelOffset(R.dimen.viewpager_offset)
            inquiryImagesPager.setVisible()
            // A new adapter is made on each bind so the pager shows this inquiry's images and
            // reports taps with this inquiry.
            inquiryImagesPager.adapter = InquiryImagesAdapter(inquiry, imageSelectListener)
            inquiryImagesPager.offscreenPageLimit = 3
            val pageTransformer = ViewPager2.PageTransformer { page, position ->
                val offset = position * -(2 * offsetPx + pageMarginPx)
                if (inquiryImagesPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(inquiryImagesPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
            }
            inquiryImagesPager.setPageTransformer(pageTransformer)
        } else {
            inquiryImagesPager.setGone()
        }

        inquiryItemLayout.setOnClickListener {
            if (inquiryDetailLayout.visibility == View.GONE) {
                openListener.onInquiryOpen(inquiry)
                inquiryDetailLayout.setVisible()
            } else {
                openListener.onInquiryClose(inquiry)
                inquiryDetailLayout.setGone()
            }
        }
        // This runs after the click listener is set, so the first tap on a freshly bound row
        // always opens it.
        inquiryDetailLayout.setGone()
    }
}
