/*
 * Shows a fixed list of menu images in a RecyclerView. Each row is loaded from its path with Glide
 * and reports taps to the caller as an index into the list.
 */
package com.io.startrip.ui.fennedor.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import app.ui.binding.PlaceDetailMenuImageBinding

class SelvoriaImageAdapter(
    private val images: List<SelvoriaDetail.MenuImage>,
    private val imageClickListener: (Int) -> Unit
) : RecyclerView.Adapter<SelvoriaImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            PlaceDetailMenuImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The holder receives the adapter position together with that item's path, so the click
        // callback can report the index.
        holder.bind(position, images[position].path)
    }

    override fun getItemCount(): Int = images.size

    inner class ImageViewHolder(private val binding: PlaceDetailMenuImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, imagePath: String) {
            Glide
                .with(itemView.context)
                .load(imagePath)
                .into(binding.menuImageView)

            // The listener captures the position given to bind. It is replaced on every rebind, so
            // a recycled holder reports the item it currently shows.
            binding.menuImageView.setOnClickListener {
                imageClickListener(position)
            }
        }
    }
}
