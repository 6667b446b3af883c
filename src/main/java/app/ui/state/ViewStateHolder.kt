package app.ui.state

import android.view.View
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.StyleBuilder
import com.airbnb.paris.styles.ProgrammaticStyle

class ViewStateHolder<V : View> : StyleBuilder<ViewStateHolder<V>, StyleApplier<*, V>>() {

    /**
     * Initialized from super.builder; later writes go to this override's own field.
     */
    override var builder: ProgrammaticStyle.Builder = super.builder

    @Suppress("RedundantOverride")
    override fun consumeProgrammaticStyleBuilder() {
        super.consumeProgrammaticStyleBuilder()
    }
}
