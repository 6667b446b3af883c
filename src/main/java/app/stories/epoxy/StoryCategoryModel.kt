/*
 * Shows one story category as a checkbox in an Epoxy list, with its checked state and text colour
 * taken from a string flag, and forwards taps to a listener. The model keeps no selection of its
 * own. A tap only reports the category, so the pink or graphite colour changes only when the owner
 * rebinds the model with a new categoryChecked value.
 */
package app.stories.epoxy

import android.view.View
import android.widget.CheckBox
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.stories.models.StoryCategory

@EpoxyModelClass()
abstract class StoryCategoryModel : EpoxyModelWithHolder<StoryCategoryModel.StoryCategoryHolder>() {
    companion object {
        const val SPAN_SIZE = 8
    }

    interface StoryCategoryClickListener {
        fun onCategorySelected(category: StoryCategory)
    }

    class StoryCategoryHolder : BindingHolder() {
        val storyCategoryCheckBox by bindView<CheckBox>(R.id.storyCategoryCheckBox)
    }

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var storyCategory: StoryCategory

    /**
     * Only the exact string "true" counts as checked. "false", "TRUE" or any other text gives an
     * unchecked box with graphite text.
     */
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var categoryChecked: String

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var onClickListener: StoryCategoryClickListener

    override fun bind(holder: StoryCategoryHolder) {
        super.bind(holder)

        val category = storyCategory

        holder.storyCategoryCheckBox.isChecked = categoryChecked == "true"
        holder.storyCategoryCheckBox.setTextColor(holder.storyCategoryCheckBox.resources.getColor(if (categoryChecked == "true") R.color.shocking_pink else R.color.graphite))
        holder.storyCategoryCheckBox.text = category.name
        holder.storyCategoryCheckBox.setOnClickListener {
            onCategoryClicked(category, it)
        }
    }

    private fun onCategoryClicked(category: StoryCategory, view: View) {
        onClickListener.onCategorySelected(category)
    }
}
