/*
 * Shows theme images and marks one as selected with a gradient background, starting at position 0.
 * A tap stores the new position and restyles the tapped holder at once. It then tells the listener
 * and asks the adapter to rebind the previous position, so that row's highlight is cleared.
 */
package com.io.startrip.ui.activities.detail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroupStyleApplier
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.models.ActivityDetail
import app.ui.binding.ThemeSelectGradientBinding
import ui.binding.setBackgroundRes
import com.airbnb.paris.ExtendableStyleBuilder

class ThemeInfoAdapter(
    private val infoList: List<ActivityDetail.ThemeInfo>,
    private val listener: OnThemeSelectedListener
) : RecyclerView.Adapter<ThemeInfoAdapter.ThemeInfoViewHolder>() {

    interface OnThemeSelectedListener {
        fun onThemeSelected(themeInfo: ActivityDetail.ThemeInfo)
    }

    /**
     * This one field is shared by all holders, and its starting value 0 preselects the first
     * theme.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeInfoViewHolder {
        val binding = ThemeSelectGradientBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThemeInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThemeInfoViewHolder, position: Int) {
        val themeInfo = infoList[position]
        holder.bind(themeInfo, position)
    }

    override fun getItemCount(): Int = infoList.size

    inner class ThemeInfoViewHolder(private val binding: ThemeSelectGradientBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(info: ActivityDetail.ThemeInfo, position: Int) {
            Glide.with(binding.root.context)
                .load(info.imagePath)
                .thumbnail(0.9f)
                .centerCrop()
                .placeholder(R.drawable.img_place_detail_image_item)
                .into(binding.themeImageView)

            // This runs on every bind, so a recycled holder drops a highlight left over from its
            // previous position.
            updateSelection(position)

            binding.root.setOnClickListener {
                val previousSelected = selectedPosition
                // The bind-time position is stored, not adapterPosition.
                selectedPosition = position
                updateSelection(position)
                listener.onThemeSelected(info)
                // Only the old row is redrawn. Tapping the already selected item rebinds that same
                // row, which stays highlighted.
                notifyItemChanged(previousSelected)
            }
        }

        /**
         * Uses Paris to set the background: the checked gradient drawable for the selected
         * position and the transparent color resource for all others.
         */
        fun updateSelection(position: Int) {
            ViewGroupStyleApplier(binding.themeCheckLayout).apply(
                ExtendableStyleBuilder<ViewGroup>().apply {
                    setBackgroundRes(
                        if (position == selectedPosition) R.drawable.bg_theme_filled_checkbox_checked_gradient else R.color.transparent
                    )
                }.build()
            )
        }
    }

}
