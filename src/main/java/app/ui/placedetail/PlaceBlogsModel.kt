/*
 * Renders a place's blog list as an Epoxy model. Epoxy sets blogs and blogItemClickListener, then
 * bind turns each PlaceBlog into a title, link and image-path item and hands those items, with the
 * listener, to the holder's pager view.
 */
package app.ui.placedetail

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.common.FourLinedPagerCollectionView
import com.io.startrip.ui.places.models.PlaceBlog

@EpoxyModelClass
abstract class PlaceBlogsModel : EpoxyModelWithHolder<PlaceBlogsModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var blogs: List<PlaceBlog>

    @EpoxyAttribute
    lateinit var blogItemClickListener: FourLinedPagerCollectionView.CollectionItemListener

    /**
     * Both lateinit attributes must be assigned before Epoxy calls bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val items = blogs
        with(holder.blogsCollectionView) {
            delegate = blogItemClickListener
            setCollectionItems(items.map { blog ->
                FourLinedPagerCollectionView.CollectionItem(
                    blog.title, blog.link, blog.imagePath
                )
            })
        }
    }

    class ViewHolder : BindingHolder() {
        val blogsCollectionView: FourLinedPagerCollectionView by bindView(R.id.blogsCollectionView)
    }
}
