/*
 * A LinearLayout that inflates a review item layout into itself and shows one review: its text,
 * date, user name, star rating, user photo and a horizontal strip of review images. Each property
 * reads and writes straight through to the matching child view in the binding. Construction
 * inflates the binding, applies XML attributes and sets up the image list before any property can
 * be used.
 */
package com.io.startrip.ui.fennedor.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ReviewItemBinding
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import ui.binding.applySelvoriaReviewAttributes

class SelvoriaDetailReviewView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var binding: ReviewItemBinding
    private lateinit var imagesAdapter: SelvoriaImagesAdapter
    var reviewImagePaths: List<String>
        get() = imagesAdapter.imagePaths
        set(value) {
            // The adapter gets the new paths first, then the image strip is removed from layout
            // (GONE) when the list is empty.
            imagesAdapter.updateImagePaths(value)
            if (value.isEmpty()) {
                binding.reviewImageRecyclerView.visibility = GONE
            } else {
                binding.reviewImageRecyclerView.visibility = VISIBLE
            }
        }
    var text: String
        get() = binding.reviewTextView.text.toString()
        set(value) {
            binding.reviewTextView.text = value
        }
    var dateText: String
        get() = binding.reviewDateTextView.text.toString()
        set(value) {
            binding.reviewDateTextView.text = value
        }
    var userNameText: String
        get() = binding.userNameTextView.text.toString()
        set(value) {
            binding.userNameTextView.text = value
        }
    var rating: Float
        get() = binding.reviewStarRatingBar.rating
        set(value) {
            binding.reviewStarRatingBar.rating = value
        }

    init {
        initViews(attrs = attrs)
    }

    fun setUserImage(userImageURL: String) {
        Glide.with(context)
            .load(userImageURL)
            .override(128)
            .placeholder(R.drawable.ic_placeholder_profile)
            .into(binding.userImageView)
    }

    private fun initViews(attrs: AttributeSet) {
        // Inflates into this view as its child. The binding is assigned first because every
        // property and the image setup below read it.
        binding = ReviewItemBinding.inflate(LayoutInflater.from(context), this, true)
        applySelvoriaReviewAttributes(attrs)

        val imagesRecycler = binding.reviewImageRecyclerView
        // The adapter starts with an empty list; images arrive later through reviewImagePaths.
        imagesAdapter = SelvoriaImagesAdapter(imagesRecycler.context, listOf())
        imagesRecycler.layoutManager =
            LinearLayoutManager(
                imagesRecycler.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        imagesRecycler.adapter = imagesAdapter
    }

    /**
     * Shows or hides the options icon, removing it from layout when false.
     */
    fun setContentText(visible: Boolean) {
        binding.optionImageView.visibility = if (visible) VISIBLE else GONE
    }

    fun setOptionsClickListener(onClickListener: OnClickListener) {
        binding.optionImageView.setOnClickListener(onClickListener)
    }
}
