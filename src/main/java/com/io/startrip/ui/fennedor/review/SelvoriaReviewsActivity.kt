/*
 * Shows the review list. It wires a SelvoriaReviewsController into a vertical RecyclerView, sets
 * the locale, and hands each paged list the view model emits to the controller.
 */
package com.io.startrip.ui.fennedor.review

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SelvoriaReviewsBinding

/**
 * Hosts the paged list of reviews for the selvoria id passed in the launching intent.
 */
class SelvoriaReviewsActivity : HiltSelvoriaReviewsActivity() {
    private lateinit var viewModel: SelvoriaReviewsActivityViewModel
    private var controller: SelvoriaReviewsController? = null
    private lateinit var binding: SelvoriaReviewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelvoriaReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory)[SelvoriaReviewsActivityViewModel::class.java]
        controller = SelvoriaReviewsController(this)

        binding.selvoriaReviewsRecyclerView.setController(controller!!)
        binding.selvoriaReviewsRecyclerView.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        binding.selvoriaReviewsRecyclerView.adapter = controller!!.adapter
        // This must run before reviews is first read below, because that lazy list captures
        // whatever id is set at that moment.
        viewModel.setSelvoriaIdFromIntent(intent)
        // Set before any list arrives; the setter requests a model rebuild.
        controller?.currentLocale = viewModel.locale
        // The activity is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.reviews.observe(this) { reviewPagedList ->
            controller?.submitList(
                reviewPagedList
            )
        }
    }
}
