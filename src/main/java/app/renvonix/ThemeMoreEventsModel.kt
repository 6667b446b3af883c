/*
 * Binds a single "more events" row for a theme. The label is the theme name, a space and a string
 * resource, and a tap passes the theme to ThemeMoreEventsListener.
 */
package app.renvonix

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.themes.models.Theme

@EpoxyModelClass
abstract class ThemeMoreEventsModel : EpoxyModelWithHolder<ThemeMoreEventsModel.ThemeMoreEventsHolder>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var theme: Theme
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var listener: ThemeMoreEventsListener

    /**
     * with(holder) makes the holder the receiver, so the method reference below needs
     * this@ThemeMoreEventsModel to reach the model.
     */
    override fun bind(holder: ThemeMoreEventsHolder) = with(holder) {
        super.bind(holder)

        // Example: a theme named "Jazz" gives "Jazz " followed by the resource text.
        themeNameTextView.text = "${theme.name} ${themeNameTextView.resources.getString(R.string.more_fan_events)}"

        moreEventsLayout.setOnClickListener(this@ThemeMoreEventsModel::onMoreEventsClick)
    }

    private fun onMoreEventsClick(view: View) {
        listener.onMoreEventsClicked(theme)
    }

    class ThemeMoreEventsHolder : BindingHolder() {
        val moreEventsLayout by bindView<LinearLayout>(R.id.more_events_layout)
        val themeNameTextView by bindView<TextView>(R.id.theme_name_text_view)
    }

    interface ThemeMoreEventsListener {
        fun onMoreEventsClicked(theme: Theme)
    }
}
