/*
 * Epoxy model that shows one Event as a center-cropped image in a list and reports taps on it.
 * Epoxy sets event and clickListener before bind, and bind loads event.imagePath into the holder's
 * image view with Glide. It then wires the click so that a tap forwards the same event to the
 * listener.
 */
package app.models

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.users.models.Event

abstract class EventItemModel : EpoxyModelWithHolder<EventItemModel.EventHolder>() {

    class EventHolder : BindingHolder() {
        val eventImageView by bindView<ImageView>(R.id.eventImageView)
    }

    @EpoxyAttribute
    lateinit var event: Event

    @EpoxyAttribute
    lateinit var clickListener: EventClickListener

    override fun bind(holder: EventHolder) {
        super.bind(holder)

        // The memory cache is skipped, so each bind reloads from the disk cache or the network,
        // and the placeholder shows until the image is ready.
        Glide.with(holder.eventImageView.context)
                .load(event.imagePath)
                .thumbnail(0.9f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .placeholder(R.drawable.img_place_detail_image_item)
                .into(holder.eventImageView)

        // The listener is set again on every bind, so a recycled view reports the event of the
        // model that is bound to it now.
        holder.eventImageView.setOnClickListener(this::onItemClick)
    }

    private fun onItemClick(v: View) {
        clickListener.onEventSelected(event)
    }

    interface EventClickListener {

        fun onEventSelected(event: Event)

    }

}
