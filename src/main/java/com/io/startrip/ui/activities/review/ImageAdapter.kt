/*
 * Shows review image URLs in a horizontal or vertical RecyclerView and loads each one through
 * Glide. Tapping an image opens GalleryActivity with the full URL list and the tapped position.
 * updateImagePaths swaps in a new list and refreshes every item, so the positions captured by the
 * click listeners match the new list.
 */
package com.io.startrip.ui.activities.review

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReviewImageBinding
import com.bumptech.glide.Glide
import com.io.startrip.ui.common.GalleryActivity

class ImageAdapter(val context: Context, imagePaths: List<String>) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    /**
     * The setter is private so the list only changes through updateImagePaths, which also notifies
     * the adapter.
     */
    var imagePaths: List<String> = imagePaths
        private set

    fun updateImagePaths(list: List<String>) {
        imagePaths = list
        // The whole data set is marked changed, so every visible holder rebinds and gets a new
        // click position.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(ReviewImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageURL = imagePaths[position]
        holder.bind(imageURL, position)
    }
    override fun getItemCount(): Int {
        return imagePaths.size
    }
    private fun openGallery(adapter: ImageAdapter, position: Int, view: View) {
        val intent = Intent(adapter.context, GalleryActivity::class.java)
        // The list is passed as a String array extra under "menuImageURLs", with the tapped index
        // under "currentItem".
        val imagePathsArray = adapter.imagePaths.toTypedArray()
        intent.putExtra("menuImageURLs", imagePathsArray)
        intent.putExtra("currentItem", position)
        // Starts the gallery from the adapter's context, so that context must be able to launch
        // activities.
        adapter.context.startActivity(intent)
    }
    inner class ImageViewHolder(private val binding: ReviewImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(imageURL: String, position: Int) {
            // override(320) asks Glide to size the image to 320 by 320 pixels before it goes into
            // the view.
            Glide.with(binding.root.context).load(imageURL).override(320).into(binding.reviewImageView)
            // The position is captured at bind time and refreshed on each rebind.
            binding.root.setOnClickListener { openGallery(this@ImageAdapter, position, it) }
        }
    }
}
