/*
 * Shows a fixed list of image URLs in a RecyclerView. Each one is loaded with Glide,
 * center-cropped, with a placeholder drawable shown until it loads. Row taps are reported to the
 * caller by adapter position.
 */
package com.io.startrip.ui.fennedor.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import app.ui.binding.SelvoriaDetailImageBinding

class SelvoriaUrlImageAdapter(
    private val images: List<String>,
    private val itemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<SelvoriaUrlImageAdapter.UrlImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlImageViewHolder {
        val binding =
            SelvoriaDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UrlImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UrlImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount(): Int = images.size

    inner class UrlImageViewHolder(private val binding: SelvoriaDetailImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(image: String) {
            Glide
                .with(binding.root.context)
                .load(image)
                .centerCrop()
                .placeholder(R.drawable.img_place_detail_image_item)
                .into(binding.selvoriaDetailImageView)

            binding.root.setOnClickListener {
                // The position is read when the click happens, not at bind time. RecyclerView
                // returns NO_POSITION (-1) here if the holder is no longer bound to an adapter
                // item.
                itemClickListener(bindingAdapterPosition)
            }
        }
    }
}
