/*
 * Shows a vertical, paged list of reviews for one activity. onCreate inflates the layout, gets the
 * view model, wires a new ActivityReviewsController to the recycler view, and observes the view
 * model's paged items, passing each new list to the controller. readActivityId must run before
 * items is first read, because items is lazy and captures activityId once. onStart and
 * onBackPressed send analytics events through eventSender, which must be assigned before onStart
 * or the lateinit access throws.
 */
package com.io.startrip.ui.activities.review

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ReviewsActivityBinding
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.activities.review.models.ActivityReviewItem

class ActivityReviewsActivity : ReviewsHiltActivity() {

        /**
         * Nullable so submitReviews can safely skip submitting when no controller has been set.
         */
        private var controller: ActivityReviewsController? = null
        private lateinit var viewModel: ActivityReviewsViewModel
        private lateinit var binding: ReviewsActivityBinding
        lateinit var eventSender: AnalyticsTracker

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ReviewsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewModelFactory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, viewModelFactory)[ActivityReviewsViewModel::class.java]

        // Keeps a non-null local for the wiring below while also storing it in the field that
        // submitReviews reads.
        val controller = ActivityReviewsController(this).also { this.controller = it }

        binding.reviewsRecyclerView.setController(controller)
        binding.reviewsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.reviewsRecyclerView.adapter = controller.adapter

        viewModel.readActivityId(intent)
        // Setting the locale triggers a model rebuild, so it is done before any pages arrive.
        this.controller?.currentLocale = viewModel.locale
        // Each new PagedList, for example after the data source is invalidated, replaces the
        // controller's current list.
        viewModel.items.observe(this) { items -> submitReviews(this, items) }
    }

    private fun submitReviews(activity: ActivityReviewsActivity, list: PagedList<ActivityReviewItem>) {
        activity.controller?.submitList(list)
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }
}
