/*
 * Epoxy model that renders one inquiry by forwarding its attributes to InquiryItemViewHolder.bind.
 * All four attributes are lateinit, so each must be set before bind runs, or reading it throws
 * UninitializedPropertyAccessException. @set:JvmSynthetic hides their setters from Java callers.
 */
package app.inquiry.ui

import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter
import com.io.startrip.users.ui.inquiry.InquiryItemViewHolder
import com.io.startrip.users.ui.inquiry.models.BaseInquiry
import java.util.Locale

abstract class CancellationInquiryModel : EpoxyModelWithHolder<InquiryItemViewHolder>() {
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var inquiry: BaseInquiry
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var imageSelectListener: InquiryImagesAdapter.OnImageSelectListener
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var locale: Locale
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var openListener: OnInquiryOpenListener

    override fun bind(holder: InquiryItemViewHolder) {
        super.bind(holder)
        holder.bind(inquiry, locale, openListener, imageSelectListener)
    }
}
