/*
 * Epoxy model that leaves all view work for one inquiry row to InquiryItemViewHolder. Epoxy fills
 * the attributes, and bind passes them on in this order: inquiry, locale, open listener, then
 * image-select listener.
 */
package app.models

import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter
import com.io.startrip.users.ui.inquiry.InquiryItemViewHolder
import com.io.startrip.users.ui.inquiry.models.BaseInquiry
import java.util.Locale

abstract class InquiryItemModel : EpoxyModelWithHolder<InquiryItemViewHolder>() {

    /**
     * All four attributes are lateinit and read in bind, so each must be set before binding or it
     * throws.
     */
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var inquiry: BaseInquiry

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var locale: Locale

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var openListener: OnInquiryOpenListener

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var onClickListener: InquiryImagesAdapter.OnImageSelectListener

    override fun bind(holder: InquiryItemViewHolder) {
        super.bind(holder)
        holder.bind(inquiry, locale, openListener, onClickListener)
    }

}
