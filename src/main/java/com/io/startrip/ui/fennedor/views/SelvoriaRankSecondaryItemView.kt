package com.io.startrip.ui.fennedor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import app.ui.binding.SelvoriaRankSecondaryItemBinding
import util.StringUtils
import viewstyle.applyRankSecondaryAttributes

class SelvoriaRankSecondaryItemView(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs) {
    private lateinit var binding: SelvoriaRankSecondaryItemBinding

    /**
     * Runs before any property below is read or set, so the lateinit binding is already assigned.
     */
    init {
        inflateBinding(attrs)
    }

    var imagePath = ""
        set(value) {
            field = value
            Glide.with(context).load(value).centerCrop().override(200).placeholder(R.drawable.img_linear_item_image_placeholder).into(binding.selvoriaImageView)
        }

    /**
     * Parsed back from the displayed text, so non-numeric text gives 0.
     */
    var rank: Int
        get() = StringUtils.toIntOrNull(binding.rankTextView.text.toString()) ?: 0
        set(value) {
            binding.rankTextView.text = value.toString()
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
    var count: Int
        get() = StringUtils.toIntOrNull(binding.likesCountTextView.text.toString()) ?: 0
        set(value) {
            binding.likesCountTextView.text = value.toString()
        }

    /**
     * Writes the same view as the rank setter; whichever runs last wins.
     */
    fun setRankText(rankId: Int) {
        binding.rankTextView.text = rankId.toString()
    }

    private fun inflateBinding(attrs: AttributeSet) {
        // Attached to this view, so the inflated layout becomes its children before the attributes
        // are applied.
        binding = SelvoriaRankSecondaryItemBinding.inflate(LayoutInflater.from(context),
                this,
                true)

        applyRankSecondaryAttributes(this, attrs)
    }
}
