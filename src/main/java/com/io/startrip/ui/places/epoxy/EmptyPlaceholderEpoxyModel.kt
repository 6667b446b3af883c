/*
 * Abstract Epoxy model for an empty-state placeholder. Its nested holder exposes the placeholder's
 * image view and its title and subtitle text views, each looked up by resource id through
 * bindView, for subclasses to fill in.
 */
package com.io.startrip.ui.places.epoxy

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder

/**
 * bind is overridden only to call super, so binding behaves exactly as in the base model.
 */
abstract class EmptyPlaceholderEpoxyModel : EpoxyModelWithHolder<EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder>() {

    override fun bind(holder: EmptyPlaceholderHolder) {
        super.bind(holder)
    }


    /**
     * Each property is delegated to bindView with a resource id, so those ids must exist in the
     * layout this model's holder is bound to.
     */
    class EmptyPlaceholderHolder : BindingHolder() {

        val emptyPlaceholderImageView: ImageView by bindView(R.id.empty_placeholder_image_view)
        val emptyPlaceholderTitleTextView: TextView by bindView(R.id.empty_placeholder_title_text_view)
        val emptyPlaceholderSubtitleTextView: TextView by bindView(R.id.empty_placeholder_subtitle_text_view)
    }

}
