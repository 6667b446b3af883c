/*
 * Builds the screen that lists reviews for one place. onCreate inflates the layout, gets the view
 * model, attaches an Epoxy controller to a vertical RecyclerView, reads the place id from the
 * intent, passes the locale on, and only then observes the paged reviews. Each PagedList is handed
 * to the controller.
 */
package com.io.startrip.ui.places.review

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.io.startrip.ui.common.LoadingDialog
import com.io.startrip.ui.places.review.models.ReviewItem
import app.ui.binding.ActivityReviewListBinding

class PlaceReviewsActivity : PlaceReviewsActivityBase() {

    private lateinit var binding: ActivityReviewListBinding

    private var controller: PlaceReviewsController? = null
    private lateinit var navigator: LoadingDialog

    private lateinit var viewModel: PlaceReviewsActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReviewListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[PlaceReviewsActivityViewModel::class.java]

        navigator = LoadingDialog(this)

        /* initialize reviews recycler view controller */
        val controller = PlaceReviewsController(this)
        // Kept in a field so submitReviews can reach the controller after onCreate returns.
        this.controller = controller

        binding.placeReviewsRecyclerView.apply {
            setController(controller)
            layoutManager = LinearLayoutManager(this@PlaceReviewsActivity, RecyclerView.VERTICAL, false)
            adapter = controller.adapter
        }

        // This must run before reviews is first read, because the lazy reviews property builds its
        // data source with whatever placeId holds at that moment.
        viewModel.readPlaceId(intent)

        // Setting the locale makes the controller rebuild its models.
        this.controller?.currentLocale = viewModel.locale

        viewModel.reviews.observe(this, Observer(::submitReviews))
    }

    private fun submitReviews(it: PagedList<ReviewItem>?) {
        controller?.submitList(it)
    }
}
