/*
 * Epoxy model that renders one district row. bind puts the district name in the text view, loads
 * the icon for the district id into the image view with Glide, and sets a click handler on the
 * whole layout. Both lateinit fields must be set before bind runs, or reading them throws.
 */
package app.district.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.districts.models.DistrictItem
import app.util.getDistrictIcon

abstract class DistrictModel : EpoxyModelWithHolder<DistrictModel.DistrictHolder>() {

    lateinit var district: DistrictItem

    lateinit var districtClickListener: DistrictClickListener

    override fun bind(holder: DistrictHolder) {
        super.bind(holder)
        with(district) {
            holder.districtTextView.text = name
            Glide.with(holder.districtImageView.context).load(getDistrictIcon(id)).into(holder.districtImageView)

            holder.districtLayout.setOnClickListener {
                // Here "this" is the DistrictItem from with(district), read when the row is bound,
                // so the listener receives the item this row shows.
                districtClickListener.onDistrictClicked(this)
            }
        }
    }

    interface DistrictClickListener {
        fun onDistrictClicked(district: DistrictItem)
    }

    class DistrictHolder : BindingHolder() {
        val districtLayout by bindView<ConstraintLayout>(R.id.districtLayout)
        val districtImageView by bindView<ImageView>(R.id.districtImageView)
        val districtTextView by bindView<TextView>(R.id.districtTextView)
    }
}
