/*
 * Inflates a filled button layout into this LinearLayout, applies its XML attributes, and exposes
 * setters for the inner text view's text and background.
 */
package com.io.startrip.ui.common.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.LargeFilledButtonBinding
import ui.binding.applyLargeFilledButtonAttributes

class LargeFilledButton : LinearLayout {
    private val binding: LargeFilledButtonBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LargeFilledButtonBinding.inflate(LayoutInflater.from(context), this, true)
        applyLargeFilledButtonAttributes(attrs)
    }

    fun setText(value: String) {
        binding.contentTextView.text = value
    }

    /**
     * Takes a CharSequence, so styled text keeps its spans, while setText accepts only a String.
     */
    fun setContentText(text: CharSequence) {
        binding.contentTextView.text = text
    }

    /**
     * Passing null removes the inner text view's background.
     */
    fun setContentBackground(drawable: Drawable?) {
        binding.contentTextView.background = drawable
    }

    fun getText(): String {
        return binding.contentTextView.text.toString()
    }
}
