/*
 * Epoxy model that shows selvoriaDetail's tags as chips in a FlexboxLayout, with each name
 * prefixed by '#'. selvoriaDetail must be set before bind, and listener is never read.
 */
package app.selvoria.detail

import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.google.android.flexbox.FlexboxLayout
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import tags.TagChipView

abstract class SelvoriaTagsModel : EpoxyModelWithHolder<SelvoriaTagsModel.SelvoriaTagsHolder>() {

    interface SelvoriaTagsListener {
    }

    lateinit var selvoriaDetail: SelvoriaDetail

    lateinit var listener: SelvoriaTagsListener

    override fun bind(holder: SelvoriaTagsHolder) {
        super.bind(holder)
        // Existing chips are removed first so a rebound holder shows only this detail's tags; an
        // empty tag list leaves the layout empty.
        selvoriaDetail.also { detail ->
            holder.tagFlexboxLayout.removeAllViewsInLayout()
            detail.tags.forEach { tag ->
                val tagChip = TagChipView(holder.tagFlexboxLayout.context)
                tagChip.setText("#${tag.name}")

                holder.tagFlexboxLayout.addView(tagChip)

                // Setting even an empty listener makes each chip clickable.
                tagChip.setOnClickListener {
                    // tag clicks have no action
                }
            }
        }
    }

    class SelvoriaTagsHolder : BindingHolder() {

        private val selvoriaDetailTagsLayout by bindView<LinearLayout>(R.id.selvoriaDetailTagsLayout)
        val tagFlexboxLayout by bindView<FlexboxLayout>(R.id.tagFlexboxLayout)
    }
}
