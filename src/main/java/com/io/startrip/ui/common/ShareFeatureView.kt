/*
 * A linear layout that inflates its fixed content into itself and then hands its XML attributes to
 * a helper.
 */
package com.io.startrip.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.ShareFeatureReleasedBinding
import ui.binding.applyViewGroupAttributes

class ShareFeatureView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var binding: ShareFeatureReleasedBinding

    init {
        inflateLayout(attrs)
    }

    private fun inflateLayout(attrs: AttributeSet) {
        binding = ShareFeatureReleasedBinding.inflate(LayoutInflater.from(context), this, true)
        // The helper runs only after the content is attached as a child.
        applyViewGroupAttributes(attrs)
    }
}
