/*
 * Shows the signed-in user's order inquiries as a paged list, opens a gallery for a tapped image,
 * and logs when an inquiry is opened or closed. The ViewModel's pagedInquiries LiveData feeds
 * submitPagedList, which passes each PagedList to the controller bound to the recycler view. The
 * controller is created in onCreate, so it exists before onCreateView wires it in, while the
 * binding only lives between onCreateView and onDestroyView.
 */
package com.io.startrip.users.ui.inquiry.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter.OnImageSelectListener
import com.io.startrip.users.ui.inquiry.models.BaseInquiry
import com.io.startrip.users.ui.inquiry.models.OrderInquiry
import app.ui.binding.OrderInquiriesBinding
import javax.inject.Inject
import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener

class OrderInquiriesFragment : OrderInquiryFragmentBase(), OnImageSelectListener, OnInquiryOpenListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    private var _binding: OrderInquiriesBinding? = null

    private var controller: OrderInquiriesController? = null

    private lateinit var viewModel: OrderInquiriesFragmentViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this,
                defaultViewModelProviderFactory).get(OrderInquiriesFragmentViewModel::class.java)
        controller = OrderInquiriesController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = OrderInquiriesBinding.inflate(inflater, container, false)
        // This value is sent with every open and close event logged below.
        trackingId = "my_page_inquiries"
        controller?.run {
            currentLocale = viewModel.currentLocale
            binding.recyclerView.setController(this)
            binding.recyclerView.adapter = adapter
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a
        // recreated view re-subscribes instead of stacking observers.
        viewModel.pagedInquiries.observe(viewLifecycleOwner, ::submitPagedList)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps no view references while the fragment outlives its view.
        _binding = null
    }

    override fun onImageSelected(position: Int, inquiry: BaseInquiry) {
        val intent = Intent(requireContext(), GalleryActivity::class.java)
        val links = inquiry.imagePaths.toTypedArray()
        // The gallery receives every image path of the inquiry plus the tapped position under
        // these extra keys.
        intent.putExtra("menuImageURLs", links)
        intent.putExtra("currentItem", position)
        startActivity(intent)
    }

    private fun submitPagedList(pagedList: PagedList<OrderInquiry>) {
        controller?.submitList(pagedList)
    }

    override fun onInquiryOpen(inquiry: BaseInquiry) {
        eventSender.logEvent("activity_order_inquiry_open", trackingId, inquiry.id.toString())
    }

    override fun onInquiryClose(inquiry: BaseInquiry) {
        eventSender.logEvent("activity_order_inquiry_close", trackingId, inquiry.id.toString())
    }
}
