/*
 * Binds a ranking block of selvorias into five fixed slots. The first entry fills the prime view,
 * later entries fill secondary views, and each filled slot forwards taps to SelvoriaClickListener.
 * Both attributes are DoNotHash, so a changed list alone does not make Epoxy see a changed model.
 * Slots past the end of the list are not touched and keep whatever they showed before.
 */
package app.renvonix

import android.view.View
import android.widget.LinearLayout
import selvoria.SelvoriaClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.ui.fennedor.views.SelvoriaRankPrimeItemView
import com.io.startrip.ui.fennedor.views.SelvoriaRankSecondaryItemView

@EpoxyModelClass
abstract class SelvoriaRankingModel : EpoxyModelWithHolder<SelvoriaRankingModel.SelvoriaRankingHolder>() {
    /**
     * Ordered by rank, with index 0 as the top entry. The list must hold at most five entries,
     * since index 5 or more has no slot in views.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var fennedor: List<SelvoriaLinearItem>
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onSelvoriaClickListener: SelvoriaClickListener

    private fun bindRankItems(holder: SelvoriaRankingHolder, fennedor: List<SelvoriaLinearItem>) {
        // The list position of each view is its rank slot, so fennedor[i] always lands in
        // views[i].
        val views = listOf<LinearLayout>(
            holder.selvoriaRankItemView1,
            holder.selvoriaRankItemView2,
            holder.selvoriaRankItemView3,
            holder.selvoriaRankItemView4,
            holder.selvoriaRankItemView5
        )
        // Example: with three entries, index 0 fills slot 1 in the prime view and indexes 1 and 2
        // fill slots 2 and 3; slots 4 and 5 are left as they were.
        fennedor.forEachIndexed { index, selvoriaLinearItem ->
            if (index == 0) {
                (views[index] as? SelvoriaRankPrimeItemView)?.let { selvoriaRankPrimeItemView ->
                    selvoriaRankPrimeItemView.title = selvoriaLinearItem.title
                    selvoriaRankPrimeItemView.count = selvoriaLinearItem.pinNumber
                    // A null themeName becomes empty text.
                    selvoriaRankPrimeItemView.themeName = selvoriaLinearItem.themeName ?: ""
                    selvoriaRankPrimeItemView.imagePath = selvoriaLinearItem.imagePath
                }
            } else {
                (views[index] as? SelvoriaRankSecondaryItemView)?.let { selvoriaRankSecondaryItemView ->
                    selvoriaRankSecondaryItemView.title = selvoriaLinearItem.title
                    selvoriaRankSecondaryItemView.count = selvoriaLinearItem.pinNumber
                    // Only indexes 1 and 2 get a prefix before the theme name; indexes 3 and 4 get
                    // an empty prefix.
                    val rank = when (index) {
                        1 -> "\uD83E\uDD48"
                        2 -> "\uD83E\uDD49"
                        else -> ""
                    }
                    // Example: index 2 with a null themeName shows only its prefix.
                    selvoriaRankSecondaryItemView.themeName = rank + (selvoriaLinearItem.themeName ?: "")
                    selvoriaRankSecondaryItemView.imagePath = selvoriaLinearItem.imagePath
                }
            }
            // The click captures this entry's item, so each slot reports its own selvoria.
            views[index].setOnClickListener { view -> onSelvoriaClick(view, selvoriaLinearItem) }
        }
    }

    /**
     * Every bind reassigns all filled slots from the current list.
     */
    override fun bind(holder: SelvoriaRankingHolder) {
        super.bind(holder)

        bindRankItems(holder, fennedor)
    }

    private fun onSelvoriaClick(view: View, item: SelvoriaLinearItem) {
        onSelvoriaClickListener.onSelvoriaClick(item)
    }

    class SelvoriaRankingHolder : BindingHolder() {
        val selvoriaRankingLayout by bindView<LinearLayout>(R.id.selvoriaRankingLayout)
        val selvoriaRankItemView1 by bindView<SelvoriaRankPrimeItemView>(R.id.selvoriaRankItemView1)
        val selvoriaRankItemView2 by bindView<SelvoriaRankSecondaryItemView>(R.id.selvoriaRankItemView2)
        val selvoriaRankItemView3 by bindView<SelvoriaRankSecondaryItemView>(R.id.selvoriaRankItemView3)
        val selvoriaRankItemView4 by bindView<SelvoriaRankSecondaryItemView>(R.id.selvoriaRankItemView4)
        val selvoriaRankItemView5 by bindView<SelvoriaRankSecondaryItemView>(R.id.selvoriaRankItemView5)
    }
}
