/*
 * Shows review image URLs as thumbnails in a RecyclerView and opens a gallery screen at the tapped
 * image. Assigning imageURLs replaces the list and redraws every row. onCreateViewHolder inflates
 * one binding per row, and onBindViewHolder passes the URL and its position to the holder. The
 * holder loads the image with Glide and sets a click listener that sends the full URL array and
 * that position to GalleryActivity.
 */
package com.io.startrip.ui.places.review

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReviewImageBinding
import com.bumptech.glide.Glide
import com.io.startrip.ui.common.GalleryActivity

/**
 * The context is kept so that a click can start an activity from it.
 */
class ReviewImageAdapter(
    val context: Context,
    imageURLList: List<String>
) : RecyclerView.Adapter<ReviewImageAdapter.ImageViewHolder>() {
    var imageURLs: List<String> = imageURLList
        set(value) {
            field = value
            notifyDataSetChanged() // Notify the adapter that the data set has changed
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            ReviewImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageURL = imageURLs[position]
        holder.bind(imageURL, position)
    }

    override fun getItemCount(): Int {
        return imageURLs.size
    }

    inner class ImageViewHolder(private val binding: ReviewImageBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        private fun onItemClick(adapter: ReviewImageAdapter, position: Int, view: View) {
            val intent = Intent(adapter.context, GalleryActivity::class.java)
            // The whole list is sent, not just the clicked URL, so the gallery can page through
            // all the images starting at "currentItem".
            intent.putExtra("menuImageURLs", adapter.imageURLs.toTypedArray())
            intent.putExtra("currentItem", position)
            adapter.context.startActivity(intent)
        }

        fun bind(imageURL: String, position: Int) {
            Glide.with(itemView.getContext())
                .load(imageURL)
                .override(320)
                .into(binding.reviewImageView)
            // The position is captured when the row is bound. Assigning imageURLs rebinds every
            // row, so the captured position matches the current list.
            itemView.setOnClickListener { view: View -> onItemClick(this@ReviewImageAdapter, position, view) }
        }
    }
}
