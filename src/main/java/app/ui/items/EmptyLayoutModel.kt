/*
 * Epoxy model for the empty_layout view; bind adds nothing beyond the base class, and the holder
 * only exposes that LinearLayout by id.
 */
package app.ui.items

import android.widget.LinearLayout
import com.celpin.io.Celpin.R
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.io.startrip.app.BindingHolder

abstract class EmptyLayoutModel : EpoxyModelWithHolder<EmptyLayoutModel.EmptyLayoutHolder>() {

    override fun bind(holder: EmptyLayoutHolder) {
        super.bind(holder)
    }

    class EmptyLayoutHolder : BindingHolder() {
        val emptyLayout by bindView<LinearLayout>(R.id.empty_layout)
    }
}
