/*
 * Binds one story as a place-search result: its category, title and thumbnail. A tap on the whole
 * row is reported to onClickListener with the story's id and item; there is no bookmark state or
 * observer to manage.
 */
package app.stories.epoxy

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.stories.models.StoryGridItem
import app.callbacks.ItemListener

@EpoxyModelClass(layout = R.layout.item_place_search_story)
abstract class PlaceSearchStoryModel : EpoxyModelWithHolder<PlaceSearchStoryModel.PlaceSearchStoryHolder>() {

    //region Properties
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var storyItem: StoryGridItem

    /**
     * Excluded from equals and hashCode, so replacing only the listener does not make Epoxy
     * rebind; storyItem alone decides that.
     */
    @set:JvmSynthetic @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: ItemListener
    //endregion

    //region Functions
    override fun bind(holder: PlaceSearchStoryHolder) {
        super.bind(holder)
        val item = storyItem
        holder.storyCategoryTextView.text = item.categoryName
        // The placeholder fills the thumbnail until the image at imagePath has loaded.
        Glide.with(holder.thumbnailImageView.context)
            .load(item.imagePath)
            .placeholder(R.drawable.img_linear_item_image_placeholder)
            .into(holder.thumbnailImageView)
        holder.titleTextView.text = item.title
        // The handler reads storyItem when the row is tapped, not the local copy taken during
        // bind.
        holder.placeSearchItemLayout.setOnClickListener {
            onClickListener.onItemChanged(storyItem.id, storyItem)
        }
    }

    class PlaceSearchStoryHolder : BindingHolder() {
        val placeSearchItemLayout: ConstraintLayout by bindView(R.id.placeSearchItemLayout)
        val storyCategoryTextView: TextView by bindView(R.id.storyCategoryTextView)
        val thumbnailImageView: ImageView by bindView(R.id.thumbnailImageView)
        val titleTextView: TextView by bindView(R.id.titleTextView)
    }
    //endregion
}
