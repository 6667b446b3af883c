/*
 * Implements a detail-screen top bar with a card background, a title, a back button and a right
 * button. The bar is meant to fade in over content. setBackgroundAlpha sets the card and title
 * opacity together, and at the 0.5 mark it switches the title's visibility and the icon tint. At
 * or above 0.5 the icons are tinted with the text_sub colour; below it they are white, for use
 * over darker content. Callers supply the title, the visibility of the right button, the click
 * listeners and the card elevation in dp.
 */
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
import android.widget.ImageViewStyleApplier
import app.util.dpToPx
import app.util.setInvisible
import app.util.setVisible
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.extensions.tint
import com.airbnb.paris.proxies.ImageViewProxy
import ui.binding.applyDetailActionBarAttributes

class DetailActionBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var binding: ViewDetailActionBarBinding

    interface ActionListener

    var actionListener: ActionListener? = null

    /**
     * The initializer stores 6 without running the setter. Only later assignments change the card
     * elevation, converted from dp to pixels with dpToPx.
     */
    var elevationDp: Int = 6
        set(value) {
            field = value
            binding.backgroundCardView.cardElevation = value.dpToPx(context).toFloat()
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

        // The attributes are applied after inflation, so they reach the bound views.
        applyDetailActionBarAttributes(attrs)

        // The default back action calls onBackPressed only when the host is an AppCompatActivity.
        // setBackOnClickListener replaces it.
        binding.backButton.setOnClickListener { onBackClick(it) }
    }

    /**
     * Example: 0.3 leaves the card and title 30% opaque, hides the title while keeping its space,
     * and tints the icons white. 0.5 or more shows the title and tints the icons text_sub. Each
     * call builds new Paris style appliers, so the method can be called on every scroll step.
     */
    fun setBackgroundAlpha(value: Float) {
        binding.backgroundCardView.alpha = value
        binding.titleTextView.alpha = value
        if (value >= 0.5) {
            binding.titleTextView.setVisible()
            val backApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.backButton)
            val backStyle = ExtendableStyleBuilder<ImageView>()
            backStyle.tint(context.getColor(R.color.text_sub))
            backApplier.apply(backStyle.build())
            val rightApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.rightButton)
            val rightStyle = ExtendableStyleBuilder<ImageView>()
            rightStyle.tint(context.getColor(R.color.text_sub))
            rightApplier.apply(rightStyle.build())
            val repeatedRightApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.rightButton)
            val repeatedRightStyle = ExtendableStyleBuilder<ImageView>()
            repeatedRightStyle.tint(context.getColor(R.color.text_sub))
            repeatedRightApplier.apply(repeatedRightStyle.build())
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the buttons do not shift when
            // it reappears.
            binding.titleTextView.setInvisible()
            val backApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.backButton)
            val backStyle = ExtendableStyleBuilder<ImageView>()
            backStyle.tint(context.getColor(com.iamport.sdk.R.color.white))
            backApplier.apply(backStyle.build())
            val rightApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.rightButton)
            val rightStyle = ExtendableStyleBuilder<ImageView>()
            rightStyle.tint(context.getColor(com.iamport.sdk.R.color.white))
            rightApplier.apply(rightStyle.build())
            val repeatedRightApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.rightButton)
            val repeatedRightStyle = ExtendableStyleBuilder<ImageView>()
            repeatedRightStyle.tint(context.getColor(com.iamport.sdk.R.color.white))
            repeatedRightApplier.apply(repeatedRightStyle.build())
        }
    }

    /**
     * The getter reads the text view, so text set through the layout or the binding is returned
     * too.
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
     * This takes a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setRightButtonVisibility(visibility: Int) {
        binding.rightButton.visibility = visibility
    }

    fun setBackOnClickListener(listener: OnClickListener) {
        binding.backButton.setOnClickListener(listener)
    }

    fun setRightButtonClickListener(listener: OnClickListener) {
        binding.rightButton.setOnClickListener(listener)
    }

}
