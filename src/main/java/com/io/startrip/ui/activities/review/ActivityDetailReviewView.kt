/*
 * Shows one review: the user's avatar, name, date, star rating, text, a horizontal strip of review
 * images and an options icon. The binding and the image adapter are created once in initViews. The
 * getters read values back from the views and the adapter, so the displayed widgets hold the
 * review's state and nothing is kept separately.
 */
package com.io.startrip.ui.activities.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import app.ui.binding.ViewActivityReviewBinding
import ui.binding.applyDetailReviewAttributes

class ActivityDetailReviewView(context: Context, attributeSet: AttributeSet): LinearLayout(context, attributeSet) {

    private lateinit var binding: ViewActivityReviewBinding

    /**
     * Created in initViews with an empty list. setReviewImagePaths replaces its paths, and
     * getReviewImagePaths reads them back.
     */
    private lateinit var imagesAdapter: ImageAdapter

    init {
        initViews(attributeSet)
    }

    private fun initViews(attributeSet: AttributeSet) {
        binding = ViewActivityReviewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        applyDetailReviewAttributes(attributeSet)

        binding.reviewImageRecyclerView.apply {
            imagesAdapter = ImageAdapter(context, emptyList())
            // The image strip scrolls horizontally in normal, not reversed, order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = imagesAdapter
        }
    }

    fun setReviewImagePaths(value: List<String>) {
        // The adapter is updated even with an empty list, so old images are cleared. The strip is
        // then hidden, so an empty list takes no space.
        imagesAdapter.updateImagePaths(value)
        if (value.isEmpty()) {
            binding.reviewImageRecyclerView.visibility = View.GONE
        } else {
            binding.reviewImageRecyclerView.visibility = View.VISIBLE
        }
    }

    fun setUserImage(userImageURL: String) {
        // Glide loads the URL at a requested 128 by 128 pixel size and shows the profile
        // placeholder while it loads.
        Glide.with(context)
            .load(userImageURL)
            .override(128)
            .placeholder(R.drawable.ic_placeholder_profile)
            .into(binding.userImageView)
    }

    fun getDateText(): String {
        return binding.reviewDateTextView.text.toString()
    }

    fun getRating(): Float {
        return binding.reviewStarRatingBar.rating
    }

    fun getReviewImagePaths(): List<String> {
        // Returns whatever list the adapter holds, not one read from the RecyclerView.
        return imagesAdapter.imagePaths
    }

    fun getText(): String {
        return binding.reviewTextView.text.toString()
    }

    fun getUserNameText(): String {
        return binding.userNameTextView.text.toString()
    }

    fun setContentText(value: Boolean) {
        // true makes the options icon visible; false removes it from the layout entirely.
        binding.optionImageView.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setDateText(value: String) {
        binding.reviewDateTextView.text = value
    }

    fun setOptionsClickListener(onClickListener: View.OnClickListener) {
        // Clicks can arrive only while the icon is visible, which depends on setContentText(true).
        binding.optionImageView.setOnClickListener(onClickListener)
    }

    fun setRating(value: Float) {
        binding.reviewStarRatingBar.rating = value
    }

    fun setText(value: String) {
        binding.reviewTextView.text = value
    }

    fun setUserNameText(value: String) {
        binding.userNameTextView.text = value
    }
}
