/*
 * Shows the user's activity reviews in a list and lets them open the activity, edit a review or
 * delete it. onCreate obtains the view model; onCreateView then wires a
 * UserActivityReviewsController into the recycler view, feeds it the view model's paged reviews
 * and refreshes. Option clicks open a bottom sheet whose choices route through companion helpers
 * to openReviewEditor or deleteReview. Delete status observed from the view model toggles tracking
 * on the host activity and reloads the list, and a result code of 20010 also reloads it.
 */
package app.ui.userreviews

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.UserActivityReviewsBinding
import interfaces.OnActivityReviewOptionsClickListener
import com.afollestad.materialdialogs.list.listItems
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.review.ActivityReviewWriteActivity
import com.io.startrip.ui.activities.review.models.ActivityReviewActivityAttachedItem
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import com.io.startrip.users.ui.reviews.activities.UserActivityReviewsController
import com.io.startrip.users.ui.reviews.activities.UserActivityReviewsFragmentViewModel
import javax.inject.Inject
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import androidx.paging.PagedList

class UserActivityReviewsFragment : BaseReviewFragment(), OnActivityReviewOptionsClickListener {
    /**
     * Valid only between onCreateView and onDestroyView; requireNotNull throws if it is read
     * outside that window.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Set in onCreate, which must run before onCreateView reads locale and reviews from it.
     */
    private lateinit var viewModel: UserActivityReviewsFragmentViewModel
    private var _binding: UserActivityReviewsBinding? = null
    /**
     * Built with this fragment in onCreateView and used by observeReviewList to submit pages;
     * while it is null, submissions are skipped.
     */
    private var controller: UserActivityReviewsController? = null

    /**
     * lateinit, so it must be injected before onResume, deleteReview or openReviewEditor use it,
     * or access throws.
     */
    @Inject
    lateinit var eventSender: AnalyticsTracker

    /**
     * Static helpers take the fragment explicitly and are called from observers and dialog
     * callbacks.
     */
    companion object {
        private fun handleDeleteState(
            fragment: UserActivityReviewsFragment,
            resource: Resource<*>
        ) {
            // While the delete is LOADING, tracking on the host is stopped; any other status
            // restarts it and reloads the list.
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    (fragment.requireActivity() as? UserReviewsActivity)?.stopTracking()
                }

                else -> {
                    (fragment.requireActivity() as? UserReviewsActivity)?.startTracking()
                    fragment.viewModel.refresh()
                }
            }
        }

        /**
         * A no-op when the controller has not been created yet.
         */
        private fun observeReviewList(
            fragment: UserActivityReviewsFragment,
            patch: PagedList<ActivityReviewActivityAttachedItem>?
        ) {
            fragment.controller?.submitList(patch)
        }

        /**
         * Called by the delete confirmation button.
         */
        private fun deleteReviewFrom(
            userActivityReviewsFragment: UserActivityReviewsFragment,
            reviewId: Int,
            activityId: Int,
            activityName: String
        ) {
            userActivityReviewsFragment.deleteReview(reviewId, activityId, activityName)
        }
        /**
         * Called by option 0 of the review sheet.
         */
        private fun editReviewFrom(
            userActivityReviewsFragment: UserActivityReviewsFragment,
            reviewId: Int,
            activityId: Int,
            activityName: String
        ) {
            userActivityReviewsFragment.openReviewEditor(reviewId, activityId, activityName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = UserActivityReviewsBinding.inflate(inflater, container, false)
        // The controller's own adapter drives the list, and the vertical LinearLayoutManager gives
        // a single scrolling column.
        controller = UserActivityReviewsController(this).also {
            binding.recyclerView.setController(it)
            binding.recyclerView.adapter = it.adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Copied from the view model once each time the view is created.
        controller?.currentLocale = viewModel.locale
        // Tied to the view's lifetime, so a recreated view does not stack observers on the same
        // LiveData.
        viewModel.reviews.observe(viewLifecycleOwner) { observeReviewList(this, it) }
        // Requests a fresh load each time the view is created, including when the view is rebuilt.
        viewModel.refresh()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after destruction; binding must not
        // be read after this.
        _binding = null
    }
    override fun onResume() {
        super.onResume()

        // Logs a show event on each resume, so coming back from another screen counts again.
        sendEvent(eventSender, "show")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode is checked and the request code is ignored, so any activity started for
        // result that returns 20010 triggers a reload.
        when (resultCode) {
            20010 -> {
                viewModel.refresh()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openReviewEditor(reviewId: Int, activityId: Int, activityName: String) {
        // Request code 20009 is not matched in onActivityResult; only a result code of 20010 from
        // the editor would reload the list.
        startActivityForResult(
            Intent(requireContext(), ActivityReviewWriteActivity::class.java).apply {
                putExtra("reviewId", reviewId)
                putExtra("activityId", activityId)
                // Extra keys must match the ones ActivityReviewWriteActivity reads; the activity
                // name goes under titleKo.
                putExtra("titleKo", activityName)
            }, 20009
        )

        // Logged right after launching, with the review id as the value and the activity id and
        // name as context.
        eventSender.logEvent("activity_review_modify", trackingId, reviewId.toString(),
            context_id = activityId.toString(), context_name = activityName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so every later logEvent call in this fragment passes the same screen id.
        trackingId = "my_page_reviews"
        // Scoped to the fragment rather than its view, so the view model outlives view recreation.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(UserActivityReviewsFragmentViewModel::class.java)
    }

    private fun deleteReview(reviewId: Int, activityId: Int, activityName: String) {
        // The delete event is logged before the request starts, whatever its outcome.
        eventSender.logEvent("activity_review_delete", trackingId, reviewId.toString(),
            context_id = activityId.toString(), context_name = activityName)

        // Observed with the fragment as owner rather than viewLifecycleOwner, so status still
        // arrives while the view is gone; each delete adds a new observer.
        viewModel.deleteReview(reviewId).observe(this) { handleDeleteState(this, it) }
    }

    override fun onActivityClick(activityId: Int, activityName: String) {
        // Opens the activity detail screen under request code 20010.
        Intent(requireContext(), ActivityDetailActivity::class.java).apply {
            putExtra("activityId", activityId)
            putExtra("activityTitle", activityName)
        }.run { startActivityForResult(this, 20010) }

        // Logged with the activity id and name as extra arguments.
        sendEvent(eventSender, "activity_review_activity_click", activityId.toString(), activityName)
    }

    override fun showReviewOptions(reviewId: Int, activityId: Int, activityName: String) {
        // Bottom sheet sized to its content.
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))

        dialog.title(R.string.review_list)

        dialog.cornerRadius(16F)

        // Entries come from the review_options array resource; their order decides which index
        // edits and which deletes, and any entry past index 1 does nothing.
        val options = resources.getStringArray(R.array.review_options)
        // Option 0 edits the review, option 1 asks before deleting it
        dialog.listItems(
            items = options.asList()
        ) { dialog, index, text ->
            when(index) {
                0 -> editReviewFrom(this, reviewId, activityId, activityName)
                1 -> {
                    // A second confirmation dialog; only its positive button deletes.
                    val deleteDialog = MaterialDialog(requireContext())
                    deleteDialog.title(R.string.review_delete)
                    deleteDialog.message(R.string.ask_delete)
                    deleteDialog.positiveButton(R.string.text_confirm) {
                        deleteReviewFrom(this@UserActivityReviewsFragment, reviewId, activityId, activityName)
                    }
                    // No text resource and an empty action, so pressing it only dismisses the
                    // dialog.
                    deleteDialog.negativeButton {  }
                    deleteDialog.show()
                }
            }
        }
        // Shown only after its items and click callback are set.
        dialog.show()
    }
}
