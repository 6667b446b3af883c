/*
 * An Epoxy model for a place's menu section. bind fills up to five fixed name and price rows from
 * selvoriaDetail.menus and, when menu images exist, attaches a horizontal one-row list of them.
 * The inner MenuImageAdapter reads the same selvoriaDetail and forwards image taps, with their
 * position and path, to menuImageClickListener. Both attributes are lateinit, so they must be set
 * before the model is bound or a tap occurs.
 */
package app.selvoria.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import app.ui.binding.PlaceDetailMenuImageBinding

@EpoxyModelClass
abstract class SelvoriaDetailMenuModel : EpoxyModelWithHolder<SelvoriaDetailMenuModel.SelvoriaDetailHolder>() {
    @EpoxyAttribute lateinit var selvoriaDetail: SelvoriaDetail
    @EpoxyAttribute lateinit var menuImageClickListener: MenuImageClickListener

    override fun bind(holder: SelvoriaDetailHolder) {
        super.bind(holder)

        val titleViews = listOf(
            holder.menuItemTitleTextView1,
            holder.menuItemTitleTextView2,
            holder.menuItemTitleTextView3,
            holder.menuItemTitleTextView4,
            holder.menuItemTitleTextView5
        )
        val priceViews = listOf(
            holder.menuItemPriceTextView1,
            holder.menuItemPriceTextView2,
            holder.menuItemPriceTextView3,
            holder.menuItemPriceTextView4,
            holder.menuItemPriceTextView5
        )

        // The layout only has as many menu rows as there are title views
        val menuCount = selvoriaDetail.menus.size
        // All rows are hidden first because the holder's views are reused. Without this, a bind
        // with fewer menus would leave rows from an earlier bind visible.
        for (i in titleViews.indices) {
            titleViews[i].visibility = View.GONE
            priceViews[i].visibility = View.GONE
        }
        for (i in 0 until menuCount) {
            // Menus beyond the fifth are dropped. With 7 menus, rows 0–4 show and the rest are
            // never read; with 3 menus, rows 0–2 show and rows 3–4 stay gone.
            if (i >= titleViews.size) break
            titleViews[i].visibility = View.VISIBLE
            titleViews[i].text = selvoriaDetail.menus[i].name
            priceViews[i].visibility = View.VISIBLE
            // The price's string form follows a won sign and a space.
            priceViews[i].text = "₩ ${selvoriaDetail.menus[i].price}"
        }

        if (selvoriaDetail.menuImages.isNotEmpty()) {
            holder.menuImageRecyclerView.visibility = View.VISIBLE
            // A new adapter is created on every bind, so nothing carries over from the adapter of
            // an earlier bind.
            val adapter = MenuImageAdapter()
            holder.menuImageRecyclerView.adapter = adapter
            // A GridLayoutManager with span count 1 in horizontal orientation lays the images out
            // in a single scrolling row.
            holder.menuImageRecyclerView.layoutManager =
                GridLayoutManager(holder.menuImageRecyclerView.context,
                    1, LinearLayoutManager.HORIZONTAL, false)
            adapter.notifyDataSetChanged()
        } else {
            holder.menuImageRecyclerView.visibility = View.GONE
            // Clearing the adapter drops the previous one, which as an inner class still
            // references the model that created it.
            holder.menuImageRecyclerView.adapter = null
        }

    }

    class SelvoriaDetailHolder: BindingHolder() {
        val menuItemTitleTextView1 by bindView<TextView>(R.id.menuItemTitleTextView1)
        val menuItemTitleTextView2 by bindView<TextView>(R.id.menuItemTitleTextView2)
        val menuItemTitleTextView3 by bindView<TextView>(R.id.menuItemTitleTextView3)
        val menuItemTitleTextView4 by bindView<TextView>(R.id.menuItemTitleTextView4)
        val menuItemTitleTextView5 by bindView<TextView>(R.id.menuItemTitleTextView5)


        val menuItemPriceTextView1 by bindView<TextView>(R.id.menuItemPriceTextView1)
        val menuItemPriceTextView2 by bindView<TextView>(R.id.menuItemPriceTextView2)
        val menuItemPriceTextView3 by bindView<TextView>(R.id.menuItemPriceTextView3)
        val menuItemPriceTextView4 by bindView<TextView>(R.id.menuItemPriceTextView4)
        val menuItemPriceTextView5 by bindView<TextView>(R.id.menuItemPriceTextView5)

        val menuImageRecyclerView by bindView<RecyclerView>(R.id.menuImageRecyclerView)
    }


    /**
     * Receives the tapped image's adapter position and path. The adapter only ever passes a
     * non-null path.
     */
    interface MenuImageClickListener {
        fun onMenuImageClick(position: Int, imagePath: String?)
    }

    /**
     * This is an inner class, so it reads the enclosing model's selvoriaDetail and
     * menuImageClickListener instead of holding its own copies.
     */
    inner class MenuImageAdapter :
        RecyclerView.Adapter<MenuImageAdapter.MenuImageViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MenuImageViewHolder {
            return MenuImageViewHolder(
                PlaceDetailMenuImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MenuImageViewHolder, position: Int) {
            // Each cell receives only its image's path, and the position is captured in the click
            // lambda at bind time.
            holder.bind(position, selvoriaDetail.menuImages[position].path)
        }

        override fun getItemCount(): Int {
            return selvoriaDetail.menuImages.size
        }

        inner class MenuImageViewHolder(private val binding: PlaceDetailMenuImageBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Glide loads without a placeholder. The click listener is replaced on each bind, so a
             * recycled cell reports its current position and path rather than older ones.
             */
            fun bind(position: Int, imagePath: String) {
                Glide.with(itemView.context)
                    .load(imagePath)
                    .into(binding.menuImageView)
                binding.menuImageView.setOnClickListener { view: View? ->
                    menuImageClickListener.onMenuImageClick(
                        position,
                        imagePath
                    )
                }
            }
        }
    }
}
