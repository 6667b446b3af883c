/*
 * Shows the signed-in user's service inquiries as a paged list, opens a tapped inquiry image in
 * the gallery screen, and logs inquiry open and close events. onCreate builds the view model and
 * the controller once per fragment instance. onCreateView attaches that controller to the recycler
 * view and observes the view model's paged inquiries, passing each new list to the controller. The
 * binding exists only between onCreateView and onDestroyView, and refreshInquiries asks the view
 * model to reload.
 */
package com.io.startrip.users.ui.inquiry.service

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ServiceInquiriesBinding
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter
import com.io.startrip.users.ui.inquiry.models.BaseInquiry
import androidx.paging.PagedList
import com.io.startrip.users.ui.inquiry.models.ServiceInquiry
import javax.inject.Inject
import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener

class ServiceInquiriesFragment : ServiceInquiryFragmentBase(),
    InquiryImagesAdapter.OnImageSelectListener,
    OnInquiryOpenListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: ServiceInquiriesFragmentViewModel
    /**
     * Created in onCreate, so the same controller is reattached whenever the view is recreated.
     */
    private var controller: ServiceInquiriesController? = null
    /**
     * Cleared in onDestroyView so the destroyed view is not held; the non-null assertions in
     * onCreateView rely on the assignment just above them.
     */
    private var binding: ServiceInquiriesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(ServiceInquiriesFragmentViewModel::class.java)
        controller = ServiceInquiriesController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ServiceInquiriesBinding.inflate(inflater, container, false)

        val localController = controller
        if (null != localController) {
            // The locale is set on the controller before the controller is attached to the list.
            localController.currentLocale = viewModel.currentLocale
            binding!!.recyclerView.setController(localController)
            binding!!.recyclerView.setAdapter(localController.adapter)
        }


        // Scoping the observer to viewLifecycleOwner removes it at onDestroyView, so a recreated
        // view does not stack duplicate observers.
        viewModel.inquiries.observe(viewLifecycleOwner) { pagedList -> submitPagedList(this, pagedList) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onImageSelected(position: Int, inquiry: BaseInquiry) {
        val intent = Intent(requireContext(), GalleryActivity::class.java)
        // The inquiry's full image list is sent with the tapped index, so the gallery can start at
        // that image.
        intent.putExtra("menuImageURLs", inquiry.imagePaths.toTypedArray())
        intent.putExtra("currentItem", position)
        startActivity(intent)
    }


    /**
     * A null list is forwarded to the controller unchanged.
     */
    private fun submitPagedList(fragment: ServiceInquiriesFragment, pagedList: PagedList<ServiceInquiry>?) {
        val localController = fragment.controller
        if (null != localController) {
            localController.submitList(pagedList)
        }
    }

    override fun onInquiryOpen(inquiry: BaseInquiry) {
        // trackingId comes from the base fragment, and the inquiry id is sent as text.
        eventSender.logEvent("inquiry_open", trackingId, inquiry.id.toString())
    }

    override fun onInquiryClose(inquiry: BaseInquiry) {
        eventSender.logEvent("inquiry_close", trackingId, inquiry.id.toString())
    }

    fun refreshInquiries(data: Intent) {
        viewModel.refresh()
    }

}
