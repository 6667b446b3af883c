/*
 * Lists the user's place reviews in a RecyclerView driven by UserPlaceReviewsController, which is
 * fed the view model's paged list each time it changes. The fragment is the controller's
 * ValueListener: onValue opens the place detail screen, and onValues opens a bottom sheet that
 * either edits a review or deletes it after a confirmation. An edit starts ReviewWriteActivity for
 * a result, and a returned result code of 10002 or a finished delete calls viewModel.refresh. The
 * binding exists only between onCreateView and onDestroyView, so getBinding must not be called
 * outside that window.
 */
package fragment.hilt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.list.listItems
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.review.ReviewWriteActivity
import com.io.startrip.ui.places.review.models.ReviewPlaceAttachedItem
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import com.io.startrip.users.ui.reviews.places.UserPlaceReviewsController
import com.io.startrip.users.ui.reviews.places.UserPlaceReviewsFragmentViewModel
import app.ui.binding.UserPlaceReviewsBinding
import javax.inject.Inject
import ui.listeners.ValueListener
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import androidx.paging.PagedList

class UserPlaceReviewsFragment : HiltFragmentBase(), ValueListener {
    private var controller: UserPlaceReviewsController? = null
    /**
     * Null before onCreateView and after onDestroyView.
     */
    private var binding: UserPlaceReviewsBinding? = null

    /**
     * Assigned in onCreateView, so onActivityResult and the delete callbacks rely on the view
     * having been created first.
     */
    private lateinit var viewModel: UserPlaceReviewsFragmentViewModel

    @Inject
    lateinit var eventSender: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from the detail or edit screen logs "show" again.
        sendEvent(eventSender, "show")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A review screen reported a change, so reload the list
        if (resultCode == 10002) {
            viewModel.refresh()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set here because onCreateView runs before onResume, so the first "show" event already
        // has this id.
        trackingId = "my_page_place_reviews"

        binding = UserPlaceReviewsBinding.inflate(inflater, container, false)

        // The fragment is passed as the listener that receives row taps, and the controller's
        // adapter is attached to the list.
        controller = UserPlaceReviewsController(this).apply {
            getBinding().recyclerView.setController(this)
            getBinding().recyclerView.setAdapter(adapter)
        }
        getBinding().recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        val factory = defaultViewModelProviderFactory
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        viewModel = ViewModelProvider(this, factory).get(UserPlaceReviewsFragmentViewModel::class.java)

        controller?.currentLocale = viewModel.locale

        // The observer is tied to the view lifecycle, so it is removed in onDestroyView and added
        // once more on the next onCreateView.
        viewModel.pagedList.observe(getViewLifecycleOwner(), ::submitReviewList)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onValues(reviewId: String, placeId: Int, placeName: String?) {
        val context = requireContext()
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(R.string.review_list)
        dialog.cornerRadius(16.0f)
        val items = resources.getStringArray(R.array.review_options).toList()

        dialog.listItems(null, items, null) { _: MaterialDialog, index: Int, _: CharSequence ->
            when (index) {
                0 -> startEditReview(reviewId, placeId, placeName)
                1 -> {
                    val confirmDialog = MaterialDialog(context)
                    confirmDialog.title(R.string.review_delete)
                    confirmDialog.message(R.string.ask_delete)

                    confirmDialog.positiveButton(R.string.text_confirm) {
                        deleteReview(reviewId, placeId, placeName)
                    }

                    // Cancel only closes the confirmation, and no delete is sent.
                    confirmDialog.negativeButton { }
                    confirmDialog.show()
                }
            }
        }
        dialog.show()
    }

    override fun onValue(placeId: Int, placeName: String?) {
        startActivity(Intent(requireContext(), PlaceDetailActivity::class.java).apply {
            putExtra("placeId", placeId)
            putExtra("placeName", placeName)
        })

        // The place id is sent as text, so place 42 is logged with category "42".
        sendEvent(eventSender, "review_place_click",
                category = "$placeId",
                placement = placeName
        )
    }

    /**
     * The !! throws NullPointerException if this is called before onCreateView or after
     * onDestroyView.
     */
    private fun getBinding(): UserPlaceReviewsBinding = binding!!

    private fun startEditReview(reviewId: String, placeId: Int, titleKo: String?) {
        val intent = Intent(requireContext(), ReviewWriteActivity::class.java).apply {
            putExtra("reviewId", reviewId)
            putExtra("placeId", placeId)
            putExtra("titleKo", titleKo)
        }
        // onActivityResult checks only the result code, so request code 1003 is not read back.
        startActivityForResult(intent,1003)

        eventSender.logEvent("review_modify", trackingId,
                target = reviewId,
                param2 = "$placeId",
                name = titleKo
        )
    }

    private fun deleteReview(reviewsId: String, placeId: Int, titleKo: String?) {
        // The event is logged before the delete request starts, so it is recorded whatever the
        // outcome.
        eventSender.logEvent("review_delete", trackingId,
                target = reviewsId,
                param2 = "$placeId",
                name = titleKo
        )

        // The returned LiveData is observed with the fragment as lifecycle owner, not the view.
        viewModel.deleteReview(reviewsId).observe(this, ::onDeleteStateChanged)
    }

    private fun onDeleteStateChanged(resource: Resource<*>) {
        // While LOADING, tracking on the host is stopped. Any other status, success or error,
        // restarts it and reloads the list, so LOADING then SUCCESS gives one stop, one start and
        // one refresh. Nothing happens if the host is not a UserReviewsActivity.
        if (resource.status == ResourceStatus.LOADING) {
            (requireActivity() as? UserReviewsActivity)?.stopTracking()
        } else {
            (requireActivity() as? UserReviewsActivity)?.startTracking()
            viewModel.refresh()
        }
    }

    private fun submitReviewList(pagedList: PagedList<ReviewPlaceAttachedItem>) {
        controller?.submitList(pagedList)
    }

    companion object
}
