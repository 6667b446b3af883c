/*
 * Binds a list of image paths to RecyclerView items and loads each one with Glide. A tap is
 * reported back with the tapped position and the whole list. The adapter keeps no selection state,
 * so the listener decides what a tap does.
 */
package com.io.startrip.ui.activities.detail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import app.ui.binding.SelvoriaDetailImageBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ActivityDetailImageAdapter(
    val imagePaths: List<String>,
    private val listener: OnImageClickListener
) : RecyclerView.Adapter<ActivityDetailImageAdapter.ImageViewHolder>() {

    interface OnImageClickListener {
        fun onImageClick(position: Int, imagePaths: List<String>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            SelvoriaDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = imagePaths[position]
        holder.bind(image)
    }

    override fun getItemCount(): Int = imagePaths.size

    inner class ImageViewHolder(private val binding: SelvoriaDetailImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Glide shows a thumbnail at 0.9 of full size and the placeholder until the image arrives.
         * skipMemoryCache means each rebind reloads from the disk cache or the network rather than
         * from memory.
         */
        fun bind(image: String) {
            Glide.with(binding.root.context)
                .load(image)
                .thumbnail(0.9f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .placeholder(R.drawable.img_place_detail_image_item)
                .into(binding.selvoriaDetailImageView)
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, not captured at bind, so the reported index
                // follows later moves. It can be RecyclerView.NO_POSITION (-1) while the holder is
                // being removed.
                listener.onImageClick(adapterPosition, imagePaths)
            }
        }
    }

}
