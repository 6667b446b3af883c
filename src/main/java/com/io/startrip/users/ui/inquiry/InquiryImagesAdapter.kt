/*
 * Shows one inquiry's images as swipeable pages. The item count is the size of the inquiry's
 * imagePaths, each holder loads the path at its position with Glide, and a tap on a page reports
 * that position and the inquiry to the listener given at construction. The adapter keeps no list
 * of its own and reads imagePaths from the inquiry on every count and bind.
 */
package com.io.startrip.users.ui.inquiry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.celpin.io.Celpin.R
import com.io.startrip.users.ui.inquiry.models.BaseInquiry
import app.ui.binding.ItemInquiryImageBinding

class InquiryImagesAdapter(
    private val inquiry: BaseInquiry,
    private val listener: OnImageSelectListener
) : RecyclerView.Adapter<InquiryImagesAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemInquiryImageBinding.inflate(inflater, parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = inquiry.imagePaths.size

    inner class ImageViewHolder(private val binding: ItemInquiryImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Glide
                .with(binding.root.context)
                .load(inquiry.imagePaths[position])
                .thumbnail(0.9f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .placeholder(R.drawable.img_place_detail_image_item)
                .into(binding.thumbnailImageView)
            // The click listener is replaced on every bind, so a recycled holder reports its new
            // position rather than an old one.
            binding.root.setOnClickListener { onItemClick(position, it) }
        }

        private fun onItemClick(position: Int, v: View) {
            listener.onImageSelected(position, inquiry)
        }
    }

    interface OnImageSelectListener {
        fun onImageSelected(position: Int, inquiry: BaseInquiry)
    }
}
