package app.renvonix

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import selvoria.SelvoriaClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem

/**
 * Search result row showing theme name, thumbnail and title. A tap reports the item to the shared
 * selvoria click listener.
 */
@EpoxyModelClass
abstract class SelvoriaSearchModel : EpoxyModelWithHolder<SelvoriaSearchModel.SelvoriaSearchHolder>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var selvoriaItem: SelvoriaLinearItem
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onClickListener: SelvoriaClickListener

    override fun bind(holder: SelvoriaSearchHolder) {
        super.bind(holder)

        val item = selvoriaItem

        holder.themeNameTextView.text = item.themeName

        Glide.with(holder.thumbnailImageView.context)
            .load(item.imagePath)
            .placeholder(R.drawable.img_linear_item_image_placeholder)
            .into(holder.thumbnailImageView)

        holder.titleTextView.text = item.title
        // The bound reference reads selvoriaItem when tapped, so it reports the item bound to
        // this model at that moment.
        holder.selvoriaSearchItemLayout.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        onClickListener.onSelvoriaClick(selvoriaItem)
    }


    class SelvoriaSearchHolder : BindingHolder() {
        val selvoriaSearchItemLayout by bindView<ConstraintLayout>(R.id.selvoriaSearchItemLayout)
        val themeNameTextView by bindView<TextView>(R.id.themeNameTextView)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
    }
}
