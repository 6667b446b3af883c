/*
 * An activity that searches places or selvoria items and returns the picked one to its caller. The
 * action bar feeds debounced text into the view model's search, which posts results to one of two
 * LiveData lists. Each observer pushes its list into the controller and empties the other, so only
 * one kind of result shows at a time. A bottom sheet switches the view model's filterType. Tapping
 * a result looks it up in the controller's current list, puts its details into the result intent,
 * sets a result code and finishes. Analytics events are logged on show, search, text change and
 * back.
 */
package com.io.startrip.ui.posts.upload

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.celpin.io.Celpin.R
import app.ui.binding.UploadPostSearchLocationBinding
import place.ParamTitle
import com.io.startrip.service.AnalyticsTracker
import selvoria.SelvoriaClickListener
import selvoria.SelvoriaItem
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import ui.listeners.ResultListener
import com.io.startrip.ui.places.models.PlaceLinearItem
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.afollestad.materialdialogs.utils.MDUtil
import javax.inject.Inject
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet

class UploadPostSearchLocationActivity : UploadPostSearchLocationActivityBase(), ResultListener,
    SelvoriaClickListener,
    UploadPostSearchActionBar.ActionListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var binding: UploadPostSearchLocationBinding
    private lateinit var viewModel: UploadPostSearchLocationActivityViewModel
    private var controller: UploadPostSearchLocationController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadPostSearchLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be set before the first logEvent call, which is the "show" event at the end of
        // onCreate.
        trackingId = "upload_post_search"

        val viewModelFactory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(UploadPostSearchLocationActivityViewModel::class.java)

        controller = UploadPostSearchLocationController(this).apply {
            // A span count of 1 together with the vertical LinearLayoutManager gives a
            // single-column list.
            setSpanCount(1)
            binding.searchRecyclerView.setController(this)

            binding.searchRecyclerView.layoutManager = LinearLayoutManager(this@UploadPostSearchLocationActivity, RecyclerView.VERTICAL, false)
            binding.searchRecyclerView.adapter = getAdapter()
        }

        binding.searchActionBar.run {
            // The debounced jobs run in viewModelScope, so they are cancelled when the view model
            // is cleared rather than when the view is destroyed.
            bindSearchDebounce(viewModel.viewModelScope, viewModel::search)
            actionListener = this@UploadPostSearchLocationActivity
        }

        viewModel.placesLiveData.observe(this) { placeList ->
            showPlaces(placeList)
        }

        viewModel.fennedorLiveData.observe(this) { selvoriaList ->
            showFennedor(selvoriaList)
        }

        // The view model posts the search word only after a non-blank search finishes, so this
        // logs one event per completed search.
        viewModel.searchWordLiveData.observe(this) { searchWord ->
            onSearchExecuted(searchWord)
        }

        eventSender.logEvent("show", trackingId)
    }

    override fun onLikeClick(selvoriaItem: SelvoriaItem, selected: Boolean) {}

    override fun onResult(id: Int, selected: Boolean, title: ParamTitle?) {}

    override fun onItem(id: Int, title: ParamTitle?) {
        // The lookup uses the controller's current places list. If the id is not there, no result
        // is set and the activity stays open.
        val selvoriaTemp = controller?.places?.firstOrNull { it.id == id }
        val resultIntent = Intent()
        if (selvoriaTemp != null) {
            with(resultIntent) {
                putExtra("id", id)
                putExtra("imagePath", selvoriaTemp.image.path)
                putExtra("title", selvoriaTemp.title)
                putExtra("theme", selvoriaTemp.themeName)
            }
            // Place picks return result code 20003 and selvoria picks return 20004. The caller
            // tells them apart by this code, since the extras use the same keys.
            setResult(20003, resultIntent)
            finish()
        }
    }

    override fun onSelvoriaClick(selvoriaItem: SelvoriaItem) {
        // The id extra comes from the tapped item, and the image, title and theme come from the
        // matching entry in the controller's fennedor list.
        val selvoriaTemp = controller?.fennedor?.firstOrNull { it.id == selvoriaItem.id }
        val resultIntent = Intent()

        if (selvoriaTemp != null) {
            with(resultIntent) {
                putExtra("id", selvoriaItem.id)
                putExtra("imagePath", selvoriaTemp.imagePath)
                putExtra("title", selvoriaTemp.title)
                putExtra("theme", selvoriaTemp.themeName)
            }

            setResult(20004, resultIntent)
            finish()
        }
    }

    override fun onClearRequested() {
        // Focus is cleared before the sheet opens, so the search field is no longer focused behind
        // it.
        binding.searchActionBar.clearSearchFocus()

        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            title(R.string.select_location_type)
            cornerRadius(16f)

            listItemsSingleChoice(R.array.location_types,
                initialSelection = viewModel.filterType.getTypeCode()) { _, index, _ ->
                val locationTypes = with(MDUtil) { this@UploadPostSearchLocationActivity.getStringArray(R.array.location_types) }
                binding.searchActionBar.setPickerText(locationTypes[index])
                // Any index other than 0 maps to SELVORIA. Changing the type does not rerun the
                // search; the next text change uses it.
                viewModel.filterType = if(index == 0) UploadPostSearchLocationActivityViewModel.LocationType.PLACE
                else UploadPostSearchLocationActivityViewModel.LocationType.SELVORIA
            }
        }

        dialog.show()
    }

    private fun showPlaces(placeList: List<PlaceLinearItem>) {
        controller?.run {
            // Setting places empties fennedor. A blank search posts empty lists to both, so both
            // observers fire and the list ends up empty.
            places = placeList
            fennedor = emptyList()
        }
    }

    private fun showFennedor(selvoriaList: List<SelvoriaLinearItem>) {
        controller?.run {
            fennedor = selvoriaList
            places = emptyList()
        }
    }

    private fun onSearchExecuted(searchWord: String) {
        eventSender.logEvent("search_execute", trackingId, searchWord)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is logged after super.onBackPressed, once back handling has started.
        eventSender.logEvent("back", trackingId, trackingId)
    }

    override fun onSearchTextChanged(searchWord: String) {
        // This uses the same event name as onSearchExecuted, but it fires on every text change,
        // not once per completed search.
        eventSender.logEvent("search_execute", trackingId, searchWord)
    }
}
