package com.io.startrip.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.celpin.io.Celpin.R
import app.ui.binding.ViewDetailActionBarBinding
import app.ui.state.i_2
import util.dpToPx
import util.setInvisible
import util.setVisible
import x6.b_2

/**
 * The AttributeSet is non-null, so this view can only be created from XML inflation.
 */
class DetailActionBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var binding: ViewDetailActionBarBinding

    interface ActionListener

    var actionListener: ActionListener? = null

    /**
     * The initial 6 does not run the setter, so the card keeps its layout elevation until this is
     * assigned. The setter converts dp to px.
     */
    var elevationDp: Int = 6
        set(value) {
            field = value
            binding.backgroundCardView.cardElevation = dpToPx(value, context)
        }

    init {
        setupViews(attrs)
    }

    private fun setupViews(attrs: AttributeSet) {
        binding = ViewDetailActionBarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        w6.k_2.a(this, attrs)

        binding.backButton.setOnClickListener { onBackClick(it) }
    }

    /**
     * Sets the alpha of the card and title together, usually 0 to 1. At 0.5 or above, the title
     * shows and the back and right icons take text_sub. Below 0.5, the title turns INVISIBLE,
     * keeping its space, and the icons turn white.
     */
    fun setBackgroundAlpha(value: Float) {
        binding.backgroundCardView.alpha = value
        binding.titleTextView.alpha = value
        if (value >= 0.5) {
            binding.titleTextView.setVisible()
            val backApplier: i_2<b_2, ImageView> = e.a_2(binding.backButton)
            val backStyle = u6.a_2<ImageView>()
            w6.l_2.c(backStyle, context.getColor(R.color.text_sub))
            backApplier.c(backStyle.c())
            val rightApplier: i_2<b_2, ImageView> = e.a_2(binding.rightButton)
            val rightStyle = u6.a_2<ImageView>()
            w6.l_2.c(rightStyle, context.getColor(R.color.text_sub))
            rightApplier.c(rightStyle.c())
            val repeatedRightApplier: i_2<b_2, ImageView> = e.a_2(binding.rightButton)
            val repeatedRightStyle = u6.a_2<ImageView>()
            w6.l_2.c(repeatedRightStyle, context.getColor(R.color.text_sub))
            repeatedRightApplier.c(repeatedRightStyle.c())
        } else {
            binding.titleTextView.setInvisible()
            val backApplier: i_2<b_2, ImageView> = e.a_2(binding.backButton)
            val backStyle = u6.a_2<ImageView>()
            // White keeps the icons readable while the background is mostly transparent.
            w6.l_2.c(backStyle, context.getColor(com.iamport.sdk.R.color.white))
            backApplier.c(backStyle.c())
            val rightApplier: i_2<b_2, ImageView> = e.a_2(binding.rightButton)
            val rightStyle = u6.a_2<ImageView>()
            w6.l_2.c(rightStyle, context.getColor(com.iamport.sdk.R.color.white))
            rightApplier.c(rightStyle.c())
            val repeatedRightApplier: i_2<b_2, ImageView> = e.a_2(binding.rightButton)
            val repeatedRightStyle = u6.a_2<ImageView>()
            w6.l_2.c(repeatedRightStyle, context.getColor(com.iamport.sdk.R.color.white))
            repeatedRightApplier.c(repeatedRightStyle.c())
        }
    }

    /**
     * Reads back whatever text the title view currently shows.
     */
    var title: String
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.text = value
        }

    private fun onBackClick(v: View) {
        (context as? AppCompatActivity)?.onBackPressed()
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setRightButtonVisibility(visibility: Int) {
        binding.rightButton.visibility = visibility
    }

    /**
     * Replaces the default back handler set in setupViews.
     */
    fun setBackOnClickListener(listener: OnClickListener) {
        binding.backButton.setOnClickListener(listener)
    }

    fun setRightButtonClickListener(listener: OnClickListener) {
        binding.rightButton.setOnClickListener(listener)
    }

}
