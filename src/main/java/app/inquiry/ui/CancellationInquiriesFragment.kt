/*
 * Shows a paged list of cancellation inquiries in a controller-driven recycler view and reacts to
 * user actions on its items. The view model and controller are created once in onCreate; each time
 * a view is created, the controller gets the view model's locale, is attached to the new binding,
 * and receives every paged list the view model emits. Tapping an image opens a gallery activity at
 * that image. Opening or closing an inquiry logs an analytics event tagged with the fragment's
 * tracking id and the inquiry id.
 */
package app.inquiry.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener
import app.ui.binding.CancellationInquiriesFragmentBinding
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter
import com.io.startrip.users.ui.inquiry.activities.CancellationInquiriesController
import com.io.startrip.users.ui.inquiry.activities.CancellationInquiriesFragmentViewModel
import com.io.startrip.users.ui.inquiry.models.BaseInquiry
import com.io.startrip.users.ui.inquiry.models.CancellationInquiry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CancellationInquiriesFragment : HiltBaseFragment(),
        InquiryImagesAdapter.OnImageSelectListener, OnInquiryOpenListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private var _binding: CancellationInquiriesFragmentBinding? = null
    private lateinit var viewModel: CancellationInquiriesFragmentViewModel
    /**
     * Lives as long as the fragment instance, not the view, so it is re-attached to each newly
     * inflated view.
     */
    private var controller: CancellationInquiriesController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
                this, defaultViewModelProviderFactory
        )[CancellationInquiriesFragmentViewModel::class.java]
        controller = CancellationInquiriesController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set here because both inquiry open and close events report this value as their screen
        // id.
        trackingId = "my_page_inquiries"
        _binding = CancellationInquiriesFragmentBinding.inflate(inflater, container, false)

        controller?.let {
            // The locale is handed over before the controller is attached, so items bind with it.
            it.currentLocale = viewModel.locale
            binding.recyclerView.setController(it)
            binding.recyclerView.adapter = it.adapter
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A
        // recreated view then registers exactly one new observer rather than stacking duplicates.
        viewModel.pagedInquiries.observe(viewLifecycleOwner) { pagedList: PagedList<CancellationInquiry>? -> submitInquiries(pagedList) }
        return binding.root
    }

    override fun onDestroyView() {
        // The controller outlives this view, so its adapter is detached here before the binding is
        // released, ready for the next view.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onImageSelected(position: Int, inquiry: BaseInquiry) {
        val intent = Intent(requireContext(), GalleryActivity::class.java)
        // The gallery receives every image path of the inquiry plus the tapped index, so it opens
        // at that image with the rest swipeable.
        val imagePaths: Array<String> = inquiry.imagePaths.toTypedArray()
        intent.putExtra("menuImageURLs", imagePaths)
        intent.putExtra("currentItem", position)
        startActivity(intent)
    }

    private fun submitInquiries(pagedList: PagedList<CancellationInquiry>?) {
        // A null list is passed to the controller unchanged.
        controller?.submitList(pagedList)
    }

    override fun onInquiryOpen(inquiry: BaseInquiry) {
        eventSender.logEvent("activity_cancellation_inquiry_open", trackingId, inquiry.id.toString())
    }

    override fun onInquiryClose(inquiry: BaseInquiry) {
        eventSender.logEvent("activity_cancellation_inquiry_close", trackingId, inquiry.id.toString())
    }
}
