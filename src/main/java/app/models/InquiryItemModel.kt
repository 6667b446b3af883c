package app.models

import app.listeners.OnInquiryOpenListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.u_2
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter
import com.io.startrip.users.ui.inquiry.InquiryItemViewHolder
import com.io.startrip.users.ui.inquiry.models.BaseInquiry
import java.util.Locale

abstract class InquiryItemModel : u_2<InquiryItemViewHolder>() {

    /**
     * All four attributes are lateinit and read in P0, so each must be set before binding or it
     * throws.
     */
    @EpoxyAttribute
    lateinit var inquiry: BaseInquiry

    @EpoxyAttribute
    lateinit var locale: Locale

    @EpoxyAttribute
    lateinit var openListener: OnInquiryOpenListener

    @EpoxyAttribute
    lateinit var onClickListener: InquiryImagesAdapter.OnImageSelectListener

    override fun P0(holder: InquiryItemViewHolder) {
        super.P0(holder)
        holder.bind(inquiry, locale, openListener, onClickListener)
    }

}
