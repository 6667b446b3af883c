package app.ui.state

import android.view.View
import app.viewstate.ViewStates.ViewState

class ViewStateHolder<V : View> : StateHolder<ViewStateHolder<V>, ViewHandler<*, V>>() {

    /**
     * Initialized from super.state; later writes go to this override's own field.
     */
    override var state: ViewState = super.state

    @Suppress("RedundantOverride")
    override fun reset() {
        super.reset()
    }
}
