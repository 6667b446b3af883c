/*
 * Builds the Epoxy list of service inquiries from a paged list, turning each loaded item into an
 * InquiryItemEpoxyModel. When there are no models, an empty-state placeholder is added instead.
 * The fragment supplies the context and both listeners. Setting currentLocale rebuilds the models
 * so the items render with the new locale.
 */
package com.io.startrip.users.ui.inquiry.service

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter
import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener
import com.io.startrip.users.ui.inquiry.models.ServiceInquiry
import app.ui.items.ContentEmptyPlaceholderModel
import app.models.InquiryItemEpoxyModel
import java.util.Locale

class ServiceInquiriesController(val fragment: ServiceInquiriesFragment) :
	PagedListEpoxyController<ServiceInquiry>() {

	
	//region Properties
	override fun addModels(models: List<EpoxyModel<*>>) {
		val context = fragment.context
		
		// The placeholder is added only while the fragment is attached (context non-null) and the
		// page list produced no models, so it never appears alongside real items.
		if(context != null && models.isEmpty()) {
			ContentEmptyPlaceholderModel()
				.apply {
					id("Service Inquiries Empty")
					title(context.getString(R.string.inquiries_empty))
					drawable(context.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
					
					setTextStyle { model, parentView, totalSpanCount -> 2 }
				}.also {
					add(it)
				}
		}
		
		super.addModels(models)
	}
	
	override fun buildItemModel(currentPosition: Int, item: ServiceInquiry?): EpoxyModel<*> {
		// Throws IllegalArgumentException if paging hands over a null item.
		requireNotNull(item)
		return InquiryItemEpoxyModel()
			.id(item.id.toString())
			.setInquiry(item)
			.setLocale(currentLocale)
			.setOnClickListener(inquiryImageClickListener)
			.setOpenListener(openListener)
	}
	
	/**
	 * The casts run at construction, so a fragment that does not implement both listener
	 * interfaces fails with ClassCastException when the controller is created.
	 */
	private var inquiryImageClickListener: InquiryImagesAdapter.OnImageSelectListener =
		fragment as InquiryImagesAdapter.OnImageSelectListener
	private var openListener: OnInquiryOpenListener = fragment as OnInquiryOpenListener
	
	var currentLocale: Locale = Locale.ENGLISH // Default to english
		set(value) {
			field = value
			// The rebuild makes buildItemModel run again and pass the new locale to every item.
			requestModelBuild()
		}
	//endregion
}
