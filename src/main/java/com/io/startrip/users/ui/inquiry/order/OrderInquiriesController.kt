/*
 * Turns a paged list of order inquiries into Epoxy rows for its fragment. The paging base class
 * calls buildItemModel for each loaded item and then addModels, which adds an empty-state
 * placeholder when there are no models. Setting the locale requests a rebuild.
 */
package com.io.startrip.users.ui.inquiry.order

import android.graphics.Typeface
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import app.ui.items.ContentEmptyPlaceholderModel
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter
import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener
import com.io.startrip.users.ui.inquiry.models.OrderInquiry
import java.util.Locale

class OrderInquiriesController (val fragment: OrderInquiriesFragment) :
    PagedListEpoxyController<OrderInquiry>() {

    /**
     * Both casts run at construction, so a fragment lacking either interface throws
     * ClassCastException when the controller is created.
     */
    private var inquiryImageClickListener: InquiryImagesAdapter.OnImageSelectListener =
        fragment as InquiryImagesAdapter.OnImageSelectListener
    private var openListener: OnInquiryOpenListener = fragment as OnInquiryOpenListener

    var inquiries: List<OrderInquiry> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Each row is built with this value, so setting it re-renders every row.
     */
    var currentLocale: Locale = Locale.ENGLISH
    set(value) {
        field = value
        requestModelBuild()
    }
    override fun addModels(models: List<EpoxyModel<*>>) {
        // Without a context, such as after detaching, no placeholder is shown.
        fragment.context?.let {
            // Show a placeholder when there are no inquiries to display
            if (models.isEmpty()) {
                ContentEmptyPlaceholderModel().apply { id("Order Inquiries Empty") }
                    .title(it.getString(R.string.inquiries_empty))
                    .drawable(it.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                    .setTextStyle { _, _, _ ->
                        Typeface.ITALIC
                    }
                    .addTo(this)
            }
        }
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, inquiry: OrderInquiry?): EpoxyModel<*> {
        // A null item throws IllegalArgumentException.
        requireNotNull(inquiry)
        val model: EpoxyModel<*> =
                OrderInquiryItemEpoxyModel()
                    .setId(inquiry.id.toString())
                    .setInquiry(inquiry)
                    .setLocale(currentLocale)
                    .setImageSelectListener (inquiryImageClickListener)
                    .setOpenListener(openListener)
        return model
    }
}
