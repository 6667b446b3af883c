/*
 * Inflates a map button layout into this LinearLayout, applies its XML attributes, and lets
 * callers set the inner icon and label.
 */
package com.io.startrip.ui.common.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.MapButtonBinding
import ui.binding.applyMapButtonAttributes

class MapButton : LinearLayout {
    private val binding: MapButtonBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = MapButtonBinding.inflate(LayoutInflater.from(context), this, true)
        applyMapButtonAttributes(attrs)
    }

    /**
     * Passing null clears the icon.
     */
    fun setMapButtonIcon(drawable: Drawable?) {
        binding.mapButtonImageView.setImageDrawable(drawable)
    }

    fun setMapButtonText(text: CharSequence) {
        binding.mapButtonTextView.text = text
    }
}
