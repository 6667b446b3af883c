/*
 * An Epoxy model for a plain divider row inflated from the divider layout. Binding only calls the
 * base implementation, and the holder just exposes the layout.
 */
package app.ui.placedetail

import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder

@EpoxyModelClass(layout = R.layout.divider)
abstract class DividerModel : EpoxyModelWithHolder<DividerModel.DividerHolder>() {

    override fun bind(holder: DividerHolder) {
        super.bind(holder)
    }

    class DividerHolder: BindingHolder() {
        val dividerLayout: LinearLayout by bindView(R.id.dividerLayout)
    }
}
