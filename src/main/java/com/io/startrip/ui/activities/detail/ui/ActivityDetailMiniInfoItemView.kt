/*
 * A compound LinearLayout that inflates a header-and-content layout into itself and exposes both
 * texts as string properties. XML attributes are applied once during construction, after the
 * binding exists.
 */
package com.io.startrip.ui.activities.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.ItemActivityDetailMiniInfoBinding
import ui.binding.applyMiniInfoItemAttributes

class ActivityDetailMiniInfoItemView(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * This is lateinit because init assigns it, so content and headerTitle work only after
     * initViews has run.
     */
    private lateinit var binding: ItemActivityDetailMiniInfoBinding

    var content: String
        get() = binding.contentTextView.text.toString()
        set(value) {
            binding.contentTextView.text = value
        }

    var headerTitle: String
        get() = binding.headerTitleTextView.text.toString()
        set(value) {
            binding.headerTitleTextView.text = value
        }

    init {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        binding = ItemActivityDetailMiniInfoBinding.inflate(LayoutInflater.from(context), this, true)

        // This must run after inflate, since applying the attributes sets views that only the
        // binding holds.
        applyMiniInfoItemAttributes(attrs)
    }

    /**
     * This has the same effect as assigning headerTitle, just as setInfoContentText matches
     * content.
     */
    fun setInfoTitleText(text: String) {
        binding.headerTitleTextView.text = text
    }

    fun setInfoContentText(text: String) {
        binding.contentTextView.text = text
    }

}
