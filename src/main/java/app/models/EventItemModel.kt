package app.models

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.u_2
import com.bumptech.glide.c_2
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.users.models.Event

abstract class EventItemModel : u_2<EventItemModel.EventHolder>() {

    class EventHolder : BindingHolder() {
        val eventImageView by bindView<ImageView>(R.id.eventImageView)
    }

    /**
     * event and clickListener must be set before binding, or the first read throws.
     */
    @EpoxyAttribute
    lateinit var event: Event

    @EpoxyAttribute
    lateinit var clickListener: EventClickListener

    override fun P0(holder: EventHolder) {
        super.P0(holder)

        c_2.u(holder.eventImageView.context)
                .y(event.imagePath)
                .U0(0.9f)
                .r0(true)
                .g(m7.j_2.a)
                .c()
                .e0(R.drawable.img_place_detail_image_item)
                .J0(holder.eventImageView)

        // Set on every bind, so a reused view reports the event it currently shows.
        holder.eventImageView.setOnClickListener(this::onItemClick)
    }

    private fun onItemClick(v: View) {
        clickListener.onEventSelected(event)
    }

    interface EventClickListener {

        fun onEventSelected(event: Event)

    }

}
