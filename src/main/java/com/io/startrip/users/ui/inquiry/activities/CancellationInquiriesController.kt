/*
 * Builds the paged Epoxy list of cancellation inquiries. Each non-null paged item becomes a
 * CancellationInquiryItemEpoxyModel that carries the current locale and two listeners taken from
 * the fragment. When a batch has no models, an empty placeholder is added first. Setting inquiries
 * or currentLocale requests a model rebuild. The fragment must implement both listener interfaces,
 * or construction fails on the casts.
 */
package com.io.startrip.users.ui.inquiry.activities

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter
import com.io.startrip.users.ui.inquiry.models.CancellationInquiry
import com.io.startrip.users.ui.inquiry.models.OrderInquiry
import app.inquiry.ui.CancellationInquiriesFragment
import app.inquiry.ui.CancellationInquiryItemEpoxyModel
import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener
import app.ui.items.ContentEmptyPlaceholderModel
import java.util.Locale

class CancellationInquiriesController(
    val fragment: CancellationInquiriesFragment
) : PagedListEpoxyController<CancellationInquiry>() {
    private var inquiryImageClickListener = fragment as InquiryImagesAdapter.OnImageSelectListener
    private var openListener = fragment as OnInquiryOpenListener

    var inquiries: List<OrderInquiry> = emptyList()
        set(param) {
            field = param
            requestModelBuild()
        }

    var currentLocale: Locale = Locale.ENGLISH
        set(param) {
            field = param
            requestModelBuild()
        }

    override fun addModels(modelsToAdd: List<EpoxyModel<*>>) {
        fragment.context?.run {
            // The placeholder is added only when the fragment still has a context, and it goes in
            // before the paged models. The span override of 2 lets it span two columns.
            if (modelsToAdd.isEmpty()) {
                ContentEmptyPlaceholderModel().run {
                    id("Cancellation Inquiries Empty")
                    title(getString(R.string.inquiries_empty))
                    drawable(resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                    spanSizeOverride { _, _, _ -> 2 }
                    this@CancellationInquiriesController.add(this)
                }
            }
        }
        super.addModels(modelsToAdd)
    }

    override fun buildItemModel(currentPosition: Int, item: CancellationInquiry?): EpoxyModel<*> {

        // A null item, which a paged list can hold at positions not yet loaded, throws instead of
        // producing a model.
        return when (item) {
            is CancellationInquiry -> {
                CancellationInquiryItemEpoxyModel()
                    .id(item.id.toString())
                    .setInquiry(item)
                    .setLocale(currentLocale)
                    .setImageSelectListener(inquiryImageClickListener)
                    .setOpenListener(openListener)

            }
            else -> throw IllegalArgumentException("Required value was null.")
        }
    }

}
