/*
 * Inflates an item layout into this LinearLayout and forwards text and background color to its
 * inner text view.
 */
package com.io.startrip.ui.common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.SubwayLineItemBinding
import ui.binding.applyCommonViewAttributes

class ColoredTextView : LinearLayout {
    private val binding: SubwayLineItemBinding

    constructor(context: Context) : super(context)

    init {
        binding = SubwayLineItemBinding.inflate(LayoutInflater.from(context), this, true)
        applyCommonViewAttributes(null)
    }

    /**
     * Only strings starting with '#' are parsed; anything else leaves the background unchanged.
     * The trim runs after the prefix check, so a string with leading spaces is skipped.
     */
    fun setColor(colorText: String) {
        if (colorText.startsWith("#")) {
            binding.subwayLineTextView.setBackgroundColor(Color.parseColor(colorText.trim()))
        }
    }

    var text: String
        get() = binding.subwayLineTextView.text.toString()
        set(value) {
            binding.subwayLineTextView.text = value
        }
}
