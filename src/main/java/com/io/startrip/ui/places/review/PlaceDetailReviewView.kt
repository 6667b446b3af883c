package com.io.startrip.ui.places.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import app.ui.binding.ReviewItemBinding
import styling.applyPlaceReviewAttributes

/* PlaceDetailReviewView is a view for displaying Place's Review. You can add this item into any layout screen inside an view group */
class PlaceDetailReviewView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var placeDetailReviewImageAdapter: ReviewImageAdapter
    private lateinit var binding: ReviewItemBinding

    init {
        setupViews(attrs)
    }

    /* call this method inside init block to initialize views */
    private fun setupViews(attrs: AttributeSet) {
        // Passing true attaches the inflated layout as children of this LinearLayout. This must
        // run first because every accessor below reads the lateinit binding.
        binding = ReviewItemBinding.inflate(LayoutInflater.from(context), this, true)

        /* set attributes for views */
        applyPlaceReviewAttributes(this,attrs)

        binding.reviewImageRecyclerView.apply {
            // The adapter starts with no URLs, and setReviewImageURLs replaces them later. Until
            // then, getReviewImageURLs returns an empty list.
            placeDetailReviewImageAdapter = ReviewImageAdapter(context, emptyList())
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = placeDetailReviewImageAdapter
        }
    }

    fun setDateText(dateText : String){
        binding.reviewDateTextView.text = dateText
    }

    fun getDateText(): String{
        return binding.reviewDateTextView.text.toString()
    }

    fun setRating(rating : Float){
        binding.reviewStarRatingBar.rating = rating
    }

    fun getRating(): Float{
        return binding.reviewStarRatingBar.rating
    }

    fun setText(summaryText : String){
        binding.reviewTextView.text = summaryText
    }

    fun getText(): String{
        return binding.reviewTextView.text.toString()
    }

    fun setUserImage(userImageURL : String){
        Glide.with(context)
            .load(userImageURL)
            .override(128)
            .placeholder(R.drawable.ic_placeholder_profile)
            .into(binding.userImageView)
    }


    fun setUserNameText(userNameText : String){
        binding.userNameTextView.text = userNameText
    }

    fun getUserNameText(): String{
        return binding.userNameTextView.text.toString()
    }

    /**
     * An empty list hides the image strip with GONE, so it takes no space in the layout. Any other
     * list shows it.
     */
    fun setReviewImageURLs(reviewURLs : List<String>){
        placeDetailReviewImageAdapter.imageUrls = reviewURLs
        if(reviewURLs.isEmpty()){
            binding.reviewImageRecyclerView.visibility = View.GONE
        } else {
            binding.reviewImageRecyclerView.visibility = View.VISIBLE
        }
    }


    fun getReviewImageURLs(): List<String>{
        return placeDetailReviewImageAdapter.imageUrls
    }

    fun setContentText(showOptions : Boolean){
        // Despite its name, this only shows or hides the options icon. GONE removes the icon from
        // the layout instead of leaving a blank gap.
        binding.optionImageView.visibility = if(showOptions) VISIBLE else GONE
    }

    fun setOptionsClickListener(listener: View.OnClickListener){
        binding.optionImageView.setOnClickListener(listener)
    }
}
