/*
 * Binds one place row in search results: the theme's tab title, the theme name, a thumbnail with a
 * placeholder, and the title. A tap on the row is forwarded to onClickListener.onItem. Unlike the
 * linear row it has no like button and observes no like state, so bind only sets views and a click
 * listener, and there is nothing to clean up on unbind.
 */
package com.io.startrip.ui.places.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import zenlelor.category.fromKey
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.places.models.PlaceLinearItem
import ui.listeners.ResultListener

abstract class PlaceSearchItemModel : EpoxyModelWithHolder<PlaceSearchItemModel.PlaceSearchHolder>() {

    @set:JvmSynthetic lateinit var placeItem: PlaceLinearItem

    lateinit var onClickListener: ResultListener


    override fun bind(holder: PlaceSearchHolder) {
        super.bind(holder)
        val item = placeItem
        // This view's text ends with the " | " separator; the theme name follows in its own view.
        holder.themeTypeTextView.text =
            "${item.themeType.fromKey().getTabTitle(holder.themeTypeTextView.resources)} | "
        holder.themeNameTextView.text = item.themeName
        Glide.with(holder.thumbnailImageView.context)
            .load(item.image.path)
            .placeholder(R.drawable.img_linear_item_image_placeholder)
            .into(holder.thumbnailImageView)
        holder.titleTextView.text = item.title
        // The whole row is the tap target, and the click passes the item captured at this bind.
        holder.placeSearchItemLayout.setOnClickListener { onDetailsClicked(item, it) }
    }

    private fun onDetailsClicked(item: PlaceLinearItem, view: View) {
        onClickListener.onItem(placeItem.id, item)
    }

    class PlaceSearchHolder : BindingHolder() {
        val placeSearchItemLayout by bindView<ConstraintLayout>(R.id.placeSearchItemLayout)
        val themeTypeTextView by bindView<TextView>(R.id.themeTypeTextView)
        val themeNameTextView by bindView<TextView>(R.id.themeNameTextView)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
    }
}
