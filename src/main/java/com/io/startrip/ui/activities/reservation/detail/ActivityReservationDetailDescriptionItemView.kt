/*
 * A reservation-detail section with a header title, an arrow image and a content text that folds
 * when the header is clicked. setContent and setItemStyle decide whether folding is enabled.
 * setupFoldingListener attaches the header click, and each click runs toggleContent to flip the
 * shared expanded flag and swap the text's visibility. setFold changes only that flag, so it takes
 * effect at the next click.
 */
package com.io.startrip.ui.activities.reservation.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util.setGone
import app.util.setVisible
import app.ui.binding.ReservationDetailDescriptionItemBinding
import ui.binding.applyReservationDescriptionAttributes

class ActivityReservationDetailDescriptionItemView(context: Context, attributeSet: AttributeSet) :
        LinearLayout(context, attributeSet) {

    private lateinit var binding: ReservationDetailDescriptionItemBinding
    /**
     * When toggleContent runs, a true value hides the content text and a false value shows it.
     */
    private var expanded: Boolean = true

    init {
        inflateBinding(attributeSet);
    }

    private fun inflateBinding(attributeSet: AttributeSet) {
        // Passing true attaches the inflated layout to this view. binding is lateinit, so it must
        // be set here before any setter or getter runs.
        binding = ReservationDetailDescriptionItemBinding.inflate(LayoutInflater.from(context), this, true)
        applyReservationDescriptionAttributes(attributeSet)
    }

    // Flips the fold state, turns the arrow and hides or shows the content accordingly
    private fun toggleContent(view: View) {
        expanded = !expanded
        // For example, going from false to true sets rotation 180 and hides the text. The next
        // click sets 360, which looks like 0, and shows the text again.
        binding.belowImageView.rotation = if (expanded) 180f else 360.0f
        if (expanded) {
            binding.contentTextView.setGone()
        } else {
            binding.contentTextView.setVisible()
        }
    }

    fun setContent(value: String) {
        binding.contentTextView.text = value
        // Blank text disables folding and hides the text. Non-blank text shows the text and sets
        // expanded to false, so the first header click flips it to true and hides the text.
        if (value.isBlank()) {
            setupFoldingListener(false);
            binding.contentTextView.setGone()
        } else {
            setupFoldingListener(true);
            expanded = false
            binding.contentTextView.setVisible()
        }
    }

    fun setItemStyle(style: String) {
        expanded = true
        // The "navigate" style hides the arrow and the content but leaves the header's click
        // listener as it was.
        if (style == "navigate") {
            binding.belowImageView.setGone()
            binding.contentTextView.setGone()
        } else {
            // Folding is enabled only if the current text is non-blank. expanded was reset to true
            // above, so the first click sets it to false and shows the text.
            setupFoldingListener(this.getContent().isNotBlank());
        }
    }

    // When enabled, shows the arrow and lets a click on the header fold the content
    fun setupFoldingListener(value: Boolean) {
        if (value) {
            binding.belowImageView.setVisible()
            binding.headerTitleLayout.setOnClickListener { view ->
                toggleContent(view)
            }
        } else {
            binding.belowImageView.setGone()
            binding.headerTitleLayout.setOnClickListener(null)
        }
    }

    fun getContent() = binding.contentTextView.text.toString()

    fun getHeaderTitle() = binding.headerTitleTextView.text.toString()

    /**
     * Unlike setContent, this sets only the text; visibility, the arrow and the click listener
     * stay as they were.
     */
    fun setContentText(text: String) {
        binding.contentTextView.text = text
    }

    fun setFold(value: Boolean) {
        // Changes only the flag, with no view update; the next toggle flips this value.
        expanded = value
    }

    fun setHeaderTitle(value: String) {
        binding.headerTitleTextView.text = value
    }

    fun setTitleText(text: String) {
        binding.headerTitleTextView.text = text
    }
}
