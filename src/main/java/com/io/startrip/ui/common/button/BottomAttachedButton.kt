/*
 * Inflates a button layout into this LinearLayout, applies its XML attributes, and routes text and
 * enabled state to the inner text view.
 */
package com.io.startrip.ui.common.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.BottomAttachedButtonBinding
import ui.binding.applyBottomAttachedButtonAttributes

class BottomAttachedButton : LinearLayout {
    private val binding: BottomAttachedButtonBinding

    /**
     * The only constructor takes attributes, so the view can only be built from layout XML or with
     * an AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = BottomAttachedButtonBinding.inflate(LayoutInflater.from(context), this, true)
        applyBottomAttachedButtonAttributes(attrs)
    }

    fun setText(value: String) {
        binding.contentTextView.text = value
    }

    fun getText(): String {
        return binding.contentTextView.text.toString()
    }

    /**
     * Same effect as setText; both write to the inner text view.
     */
    fun setContentText(text: String) {
        binding.contentTextView.text = text
    }

    /**
     * The super call is skipped, so this container keeps its own enabled flag and only the inner
     * text view changes; isEnabled reads that inner view back.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.contentTextView.isEnabled = enabled
    }

    override fun isEnabled(): Boolean = binding.contentTextView.isEnabled
}
