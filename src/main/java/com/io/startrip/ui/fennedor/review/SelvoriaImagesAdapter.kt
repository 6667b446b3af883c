/*
 * Shows review images in a RecyclerView through Glide, and opens GalleryActivity on a tap with the
 * current path list and the tapped position.
 */
package com.io.startrip.ui.fennedor.review

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.io.startrip.ui.common.GalleryActivity
import app.ui.binding.ReviewImageBinding

class SelvoriaImagesAdapter(val context: Context, imagePaths: List<String>) :
    RecyclerView.Adapter<SelvoriaImagesAdapter.ViewHolder>() {
    /**
     * The setter is private, so the list changes only through updateImagePaths, which also
     * notifies the adapter.
     */
    var imagePaths = imagePaths
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReviewImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun updateImagePaths(list: List<String>) {
        this.imagePaths = list
        // Redraws every row, because no diff is computed between the old and new list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(imagePaths[position], position)
    }

    override fun getItemCount(): Int {
        return imagePaths.size
    }

    inner class ViewHolder(private val binding: ReviewImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUrl: String, position: Int) {
            Glide.with(itemView.context)
                .load(imageUrl)
                .override(320)
                .into(binding.reviewImageView)

            // The position is captured at bind time and becomes the gallery's starting index.
            binding.root.setOnClickListener { view -> openGallery(position, view) }
        }

        private fun openGallery(position: Int, view: View) {
            val galleryIntent = Intent(context, GalleryActivity::class.java)
            // Sends every path, not just the tapped one, so the gallery can page through all of
            // them; tapping the third image sends the whole array and currentItem 2.
            val urls = imagePaths.toTypedArray()
            galleryIntent.putExtra("menuImageURLs", urls)
            galleryIntent.putExtra("currentItem", position)
            context.startActivity(galleryIntent)
        }
    }

}
