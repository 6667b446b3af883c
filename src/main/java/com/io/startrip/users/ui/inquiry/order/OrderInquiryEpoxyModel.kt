/*
 * Describes one order inquiry row for an Epoxy list. Its four attributes are set on the model and
 * handed together to InquiryItemViewHolder when the row is bound.
 */
package com.io.startrip.users.ui.inquiry.order

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter.OnImageSelectListener
import com.io.startrip.users.ui.inquiry.InquiryItemViewHolder
import com.io.startrip.users.ui.inquiry.models.BaseInquiry
import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener
import java.util.Locale

abstract class OrderInquiryEpoxyModel : EpoxyModelWithHolder<InquiryItemViewHolder>() {

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var inquiry: BaseInquiry

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var imageSelectListener: OnImageSelectListener

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var locale: Locale

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var openListener: OnInquiryOpenListener


    override fun bind(holder: InquiryItemViewHolder) {
        super.bind(holder)
        // All four lateinit attributes must be set before binding, otherwise reading one throws
        // UninitializedPropertyAccessException.
        holder.bind(inquiry, locale, openListener, imageSelectListener)
    }

}
