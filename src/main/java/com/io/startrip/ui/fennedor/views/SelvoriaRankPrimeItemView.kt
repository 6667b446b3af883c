package com.io.startrip.ui.fennedor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import app.ui.binding.SelvoriaRankPrimeItemBinding
import util.StringUtils
import viewstyle.applyRankPrimeAttributes

/**
 * Inflates its layout during construction, so the constructor needs an AttributeSet, as when the
 * view is created from XML.
 */
class SelvoriaRankPrimeItemView(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs) {

    private lateinit var binding: SelvoriaRankPrimeItemBinding

    /**
     * Runs before any property below is read or set, so the lateinit binding is always assigned by
     * then.
     */
    init {
        inflateBinding(attrs)
    }

    /**
     * The initializer assigns the field directly without calling the setter, so no image load
     * starts at construction.
     */
    var imagePath = ""
        set(value) {
            field = value
            Glide.with(context).load(value).centerCrop().override(200).placeholder(R.drawable.img_linear_item_image_placeholder).into(binding.selvoriaImageView)
        }
    var title: String
        get() = binding.selvoriaTitleTextView.text.toString()
        set(value) {
            binding.selvoriaTitleTextView.text = value
        }
    var themeName: String
        get() = binding.themeNameTextView.text.toString()
        set(value) {
            binding.themeNameTextView.text = value
        }
    /**
     * Parsed back from the displayed text; empty or non-numeric text gives 0.
     */
    var count: Int
        get() = StringUtils.toIntOrNull(binding.likesCountTextView.text.toString()) ?: 0
        set(value) {
            binding.likesCountTextView.text = value.toString()
        }

    private fun inflateBinding(attrs: AttributeSet) {
        binding = SelvoriaRankPrimeItemBinding.inflate(LayoutInflater.from(context),
                this,
                true)

        applyRankPrimeAttributes(this, attrs)
    }
}
