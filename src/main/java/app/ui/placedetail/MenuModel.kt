/*
 * Shows a place's menu as up to five name-and-price text rows plus a horizontal strip of menu
 * images, and reports image taps to a listener. bind reads placeDetail once and sets the rows'
 * visibility and text. It then either installs a fresh MenuImageAdapter with a one-row horizontal
 * GridLayoutManager or hides the strip. The adapter is an inner class, so it reads menuImagePaths
 * and menuImageClickListener from the model when it binds each item rather than holding its own
 * copy. Both attributes must be set before bind.
 */
package app.ui.placedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.places.detail.models.PlaceDetail
import app.ui.binding.PlaceDetailMenuImageBinding

abstract class MenuModel : EpoxyModelWithHolder<MenuModel.MenuHolder>() {
    @EpoxyAttribute
    lateinit var placeDetail: PlaceDetail

    /**
     * Without DoNotHash this listener takes part in Epoxy's equality check, so a new listener
     * instance makes the model count as changed and rebind.
     */
    @EpoxyAttribute
    lateinit var menuImageClickListener: MenuImageClickListener

    override fun bind(holder: MenuHolder) {
        super.bind(holder)

        val detail = placeDetail
        // titleViews and priceViews pair by index, so both lists must keep the same length.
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

        // Only as many menus as there are title rows are shown
        titleViews.forEach { it.visibility = View.GONE }
        priceViews.forEach { it.visibility = View.GONE }
        detail.menus.indices.forEach { index ->
            if (index >= titleViews.size) return@forEach
            // All rows are hidden first, then rows with a menu are shown. With 3 menus, rows 4–5
            // stay hidden. With 7 menus, menus 6 and 7 are skipped.
            titleViews[index].visibility = View.VISIBLE
            titleViews[index].text = detail.menus[index].name
            priceViews[index].visibility = View.VISIBLE
            // The price is inserted through a string template after the won sign and a space, so a
            // price whose text is 8000 shows as ₩ 8000, with no digit grouping added here.
            priceViews[index].text = "₩ ${detail.menus[index].price}"
        }

        // With no image paths, the strip is hidden and its adapter cleared.
        if (detail.menuImagePaths.isNotEmpty()) {
            holder.menuImageRecyclerView.visibility = View.VISIBLE

            // A new adapter is built on every bind, and it reads its items from this model, so the
            // strip follows the placeDetail of the latest bind.
            val adapter = MenuImageAdapter()
            holder.menuImageRecyclerView.adapter = adapter
            // A span count of 1 with HORIZONTAL orientation gives a single row of images that
            // scrolls sideways.
            holder.menuImageRecyclerView.layoutManager = GridLayoutManager(
                holder.menuImageRecyclerView.context,
                1,
                GridLayoutManager.HORIZONTAL,
                false
            )

            adapter.notifyDataSetChanged()
        } else {
            holder.menuImageRecyclerView.visibility = View.GONE
            // Removing the adapter detaches the old image items, so a recycled holder does not
            // keep another place's images.
            holder.menuImageRecyclerView.adapter = null
        }
    }

    interface MenuImageClickListener {
        fun onMenuImageClick(position: Int, menuImagePath: String)
    }

    /**
     * Inner, so item count, paths and the click listener all come from the enclosing model rather
     * than from data passed in.
     */
    inner class MenuImageAdapter : RecyclerView.Adapter<MenuImageAdapter.MenuImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuImageViewHolder {
            val binding = PlaceDetailMenuImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MenuImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MenuImageViewHolder, position: Int) {
            // position indexes menuImagePaths directly, which stays in range because getItemCount
            // returns that same list's size.
            holder.bind(position, placeDetail.menuImagePaths[position])
        }

        override fun getItemCount(): Int {
            return placeDetail.menuImagePaths.size
        }

        inner class MenuImageViewHolder(private val binding: PlaceDetailMenuImageBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * The click lambda captures the position and path of this bind, so a tap on the third
             * image reports position 2 together with that image's path.
             */
            fun bind(position: Int, menuImagePath: String) {
                Glide.with(binding.root.context)
                    .load(menuImagePath)
                    .into(binding.menuImageView)
                binding.menuImageView.setOnClickListener {
                    menuImageClickListener.onMenuImageClick(
                        position,
                        menuImagePath
                    )
                }
            }
        }
    }

    /**
     * Title and price views share the suffixes 1 to 5, and bind pairs them by that order.
     */
    class MenuHolder : BindingHolder() {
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
}
