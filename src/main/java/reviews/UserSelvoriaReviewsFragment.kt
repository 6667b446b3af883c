/*
 * Binds a controller-backed RecyclerView to the view model's paged list and refreshes that list
 * each time the view is created. Clicks arrive through SelvoriaOptionListener: a selvoria click
 * opens the detail screen, and the options sheet offers an edit or a confirmed delete. Edits come
 * back through onActivityResult, where result code 20009 triggers another refresh. A delete
 * refreshes the list once its status is anything other than LOADING. Analytics events are logged
 * for screen shows, clicks, edits and deletes.
 */
package reviews

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.UserSelvoriaReviewsBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItems
import com.celpin.io.Celpin.R
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.fennedor.SelvoriaOptionListener
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import com.io.startrip.users.ui.reviews.fennedor.UserSelvoriaReviewsController
import com.io.startrip.users.ui.reviews.fennedor.UserSelvoriaReviewsFragmentViewModel

/**
 * Lists the user's selvoria reviews, each of which can be opened, edited or deleted.
 */
class UserSelvoriaReviewsFragment : HiltFragment(), SelvoriaOptionListener {
    /**
     * Must be assigned before onResume or any click runs, because each of these logs through it.
     */
    lateinit var eventSender: AnalyticsTracker
    private lateinit var viewModel: UserSelvoriaReviewsFragmentViewModel
    private var controller: UserSelvoriaReviewsController? = null
    private var _binding: UserSelvoriaReviewsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because of the !!.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passed as the screen id to the logEvent calls below.
        trackingId = "my_page_selvoria_reviews"
        this.viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
                .get(UserSelvoriaReviewsFragmentViewModel::class.java)
    }

    override fun onSelvoriaClick(selvoriaId: Int, selvoriaName: String) {
        // Request code 10000 is not checked in onActivityResult. Only the result code decides
        // whether the list reloads.
        startActivityForResult(Intent(requireContext(), SelvoriaDetailActivity::class.java)
                .apply {
                    putExtra("selvoriaId", selvoriaId)
                    putExtra("selvoriaName", selvoriaName)
                }, 10000)
        this.eventSender.logEvent("review_selvoria_click", this.trackingId, selvoriaId.toString(), selvoriaName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this._binding = UserSelvoriaReviewsBinding.inflate(inflater, container, false)
        this.controller = UserSelvoriaReviewsController(this)
        // The controller must exist before the observer is registered, because onReviewsLoaded
        // submits lists to it.
        this.binding.reviewsRecyclerView.setController(this.controller!!)
        this.binding.reviewsRecyclerView.adapter = this.controller!!.adapter
        this.binding.reviewsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        this.controller?.currentLocale = this.viewModel.locale
        // Tied to viewLifecycleOwner, so list updates stop when the view is destroyed, even though
        // the fragment lives on.
        this.viewModel.pagedList.observe(viewLifecycleOwner) { onReviewsLoaded(it) }
        // Runs on every view creation, so the list reloads when the fragment comes back from the
        // back stack.
        this.viewModel.refresh()
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held. binding must not be read after this
        // point.
        this._binding = null
    }

    override fun onResume() {
        super.onResume()
        sendEvent(this.eventSender, "show")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any request code is accepted. A result of 20009 from either launched activity reloads
        // the list.
        if (resultCode == 20009) {
            this.viewModel.refresh()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showReviewOptions(reviewId: String, selvoriaId: Int, selvoriaName: String) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.review_list)
            cornerRadius(16f)
            // Options are positional: index 0 opens the editor and index 1 asks for delete
            // confirmation. Any other index does nothing.
            listItems(items = resources.getStringArray(R.array.review_options).toList()) { _, index, _ ->
                when (index) {
                    0 -> openReviewEditor(reviewId, selvoriaId, selvoriaName)
                    1 -> MaterialDialog(requireContext())
                            .show {
                                title(R.string.review_delete)
                                message(R.string.ask_delete)
                                positiveButton(R.string.text_confirm) {
                                    deleteReview(reviewId, selvoriaId, selvoriaName)
                                }
                                // The negative button only dismisses the dialog.
                                negativeButton(click = EmptyDialogActionListener)
                            }
                }
            }
        }
    }

    private fun openReviewEditor(reviewId: String, selvoriaId: Int, selvoriaName: String) {
        val intent = Intent(requireContext(), SelvoriaReviewWriteActivity::class.java).apply {
            putExtra("reviewId", reviewId)
            putExtra("selvoriaId", selvoriaId)
            putExtra("titleKo", selvoriaName)
        }
        startActivityForResult(intent, 20008)
        this.eventSender.logEvent("review_modify", this.trackingId, reviewId, null, selvoriaId.toString(), selvoriaName)
    }

    private fun deleteReview(reviewId: String, selvoriaId: Int, selvoriaName: String) {
        this.eventSender.logEvent("review_delete", this.trackingId, reviewId, null, selvoriaId.toString(), selvoriaName)
        // observe(this) uses the fragment's lifecycle, not the view's, so this observer outlives
        // view recreation until the fragment is destroyed.
        this.viewModel.deleteReview(reviewId = reviewId).observe(this) {
            when (it.status) {
                // While the delete is LOADING, stopTracking is called if the host is a
                // UserReviewsActivity. Any other status, success or error alike, calls
                // startTracking and reloads the list.
                ResourceStatus.LOADING -> (requireActivity() as? UserReviewsActivity)?.stopTracking()
                else -> {
                    (requireActivity() as? UserReviewsActivity)?.startTracking()
                    this.viewModel.refresh()
                }
            }
        }
    }

    private fun onReviewsLoaded(pagedList: PagedList<SelvoriaReviewSelvoriaAttachedItem>) {
        this.controller?.submitList(pagedList)
    }
}
