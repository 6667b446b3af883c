/*
 * Binds one route list row in an Epoxy list to a SelvoriaMapItem, filling a view holder from the
 * model's attributes. On each bind it sets the number badge, thumbnail, title, subway station and
 * line chips, and the basic and special rewards. It also shows the divider unless the row is
 * marked last, and routes row clicks to the listener. Views are recycled, so every branch sets
 * visibility both ways and rebuilds the line chips from scratch, so no state is left over from a
 * previous item.
 */
package com.io.startrip.ui.fennedor.route.epoxy

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.flexbox.FlexboxLayout
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.common.DashedDividerView
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import selvoria.SelvoriaClickListener
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

@EpoxyModelClass(layout = R.layout.selvoria_route_item_selvoria)
abstract class SelvoriaItemModel : EpoxyModelWithHolder<SelvoriaItemModel.SelvoriaItemHolder>() {
   /**
    * The item is the data source for the row; the other attributes come from the list that builds
    * the models.
    */
   @EpoxyAttribute
   lateinit var selvoriaItem: SelvoriaMapItem

   @EpoxyAttribute
   lateinit var index: String

   /**
    * Compared as text in bind: only the exact string "true" hides the divider, and any other
    * value, including "false" or "", shows it.
    */
   @EpoxyAttribute
   lateinit var lastItem: String

   @EpoxyAttribute
   lateinit var onClickListener: SelvoriaClickListener

   /**
    * Returning true asks Epoxy to save and restore this model's view state when the row is
    * recycled or rebuilt.
    */
   override fun shouldSaveViewState(): Boolean {
      return true
   }

   override fun bind(holder: SelvoriaItemHolder) {
      super.bind(holder)

      val item = selvoriaItem

      // Set on every bind so a recycled holder always gets the filled checkbox background.
      holder.checkTextView.background = holder.checkTextView.context.getDrawable(R.drawable.bg_selectable_checkbox_filled)
      holder.checkTextView.text = index

      // Only load the image when the view's tag differs from the image path
      if (holder.thumbnailImageView.tag != item.imagePath) {
         val imageRequest = Glide.with(holder.thumbnailImageView.context)
            .load(item.imagePath).placeholder(R.drawable.img_linear_item_image_placeholder)
         imageRequest.into(holder.thumbnailImageView)
      }

      holder.titleTextView.text = item.title
      holder.subwayInfoTextView.text = item.nearbySubwayStation

      // An empty line list hides the chip container. Otherwise, for example with two lines, it is
      // shown and filled with two chips below.
      if (item.subwayLines.isEmpty()) {
         holder.subwayLinesFlexboxLayout.setGone()
      } else {
         holder.subwayLinesFlexboxLayout.setVisible()
      }

      // A "-" station value hides the station text; any other value, even empty, keeps it visible.
      if (item.nearbySubwayStation == "-") {
         holder.subwayInfoTextView.setGone()
      } else {
         holder.subwayInfoTextView.setVisible()
      }

      // Recycled holders still hold chips from an earlier item, so they are cleared before adding
      // one ColoredTextView per line.
      holder.subwayLinesFlexboxLayout.removeAllViewsInLayout()
      item.subwayLines.forEach {
         val subwayLineTextView = ColoredTextView(holder.subwayLinesFlexboxLayout.context)
         subwayLineTextView.text = it.name
         subwayLineTextView.setColor(it.color)
         holder.subwayLinesFlexboxLayout.addView(subwayLineTextView)
      }

      holder.basicRewardCountTextView.text = item.baseRewardCount.toString()
      holder.basicRewardTextView.text = item.baseReward

      // A null, empty or whitespace-only special reward hides its whole layout and leaves its
      // count and text unwritten.
      if (item.specialReward.isNullOrBlank()) {
         holder.specialRewardInfoLayout.setGone()
      } else {
         holder.specialRewardInfoLayout.setVisible()
         holder.specialRewardCountTextView.text = item.specialRewardCount.toString()
         holder.specialRewardTextView.text = item.specialReward
      }

      // The last item in the list hides its dashed divider
      if(lastItem == "true"){
         holder.dashedLineView.setInvisible()
      }
      else{
         holder.dashedLineView.setVisible()
      }

      // The lambda captures this bind's item and replaces any earlier listener, so a click always
      // reports the currently bound item.
      holder.selvoriaLinearItemLayout.setOnClickListener{
         onClickListener.onSelvoriaClick(item)
      }
   }

   /**
    * Each bindView property resolves a view in the inflated row layout by its id.
    */
   class SelvoriaItemHolder : BindingHolder() {
      val selvoriaLinearItemLayout by bindView<ConstraintLayout>(R.id.selvoriaLinearItemLayout)
      val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
      val checkTextView by bindView<TextView>(R.id.checkTextView)
      val titleTextView by bindView<TextView>(R.id.titleTextView)
      val subwayLinesFlexboxLayout by bindView<FlexboxLayout>(R.id.subwayLinesFlexboxLayout)
      val subwayInfoTextView by bindView<TextView>(R.id.subwayInfoTextView)
      val basicRewardInfoLayout by bindView<LinearLayout>(R.id.basicRewardInfoLayout)
      val basicRewardCountTextView by bindView<TextView>(R.id.basicRewardCountTextView)
      val basicRewardTextView by bindView<TextView>(R.id.basicRewardTextView)
      val specialRewardInfoLayout by bindView<LinearLayout>(R.id.specialRewardInfoLayout)
      val specialRewardCountTextView by bindView<TextView>(R.id.specialRewardCountTextView)
      val specialRewardTextView by bindView<TextView>(R.id.specialRewardTextView)
      val likeButton by bindView<ImageView>(R.id.likeButton)
      val likesNumberTextView by bindView<TextView>(R.id.likesNumberTextView)
      val dashedLineView by bindView<DashedDividerView>(R.id.dashedLineView)
   }
}
