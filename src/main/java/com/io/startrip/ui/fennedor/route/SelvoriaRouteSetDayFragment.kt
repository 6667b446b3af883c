/*
 * A fragment that lists the items available for one route day in a paged list and lets the user
 * select up to 20 of them. onCreateView creates the view model and controller, hands the arguments
 * to the view model and reads dateTime and isEditing, and subscribes to themes and paged data only
 * in editing mode. Checkbox and cancel clicks both go through addSelvoria, which toggles the item
 * in the view model. refreshSelection then gives the controller the new selection and a coordinate
 * string, and posts a SelectedState on selectedState. Other clicks open the detail, map or date
 * screens.
 */
package com.io.startrip.ui.fennedor.route

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import retrofit2.Response as ApiResponse
import com.afollestad.materialdialogs.MaterialDialog
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.model.LatLng
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaMapModel
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import com.io.startrip.ui.fennedor.route.models.SelectedState
import com.io.startrip.ui.themes.models.Theme
import selvoria.SelvoriaClickListener
import selvoria.SelvoriaItem
import selvoria.OnRouteItemClickListener
import app.ui.binding.SelvoRiaEventsFragmentBinding
import javax.inject.Inject
import com.google.android.gms.maps.GoogleMap
import app.theme.listeners.ThemeSelectionListener

class SelvoriaRouteSetDayFragment : HiltSelvoriaRouteFragment(), SelvoriaClickListener,
    ThemeSelectionListener, OnRouteItemClickListener, SelvoriaMapModel.CancelClickListener,
    app.renvonix.SelvoriaMapModel.SelvoriaMapListener, GoogleMap.OnMapClickListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker
    @Inject
    lateinit var signInActivityService: LoginGuard
    private var _binding: SelvoRiaEventsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: SelvoriaRouteSetDayFragmentViewModel
    private var controller: SelvoriaRouteSetDayController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SelvoRiaEventsFragmentBinding.inflate(inflater, container, false)
        trackingId = "selvoria_home"
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(SelvoriaRouteSetDayFragmentViewModel::class.java)
        controller = SelvoriaRouteSetDayController(this)
        binding.fennedorRecyclerView.setController(controller!!)
        binding.fennedorRecyclerView.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false)
        // The locale is handed to the controller before the adapter is attached to the list.
        controller?.currentLocale = viewModel.locale
        binding.fennedorRecyclerView.adapter = controller?.adapter
        arguments?.let {
            viewModel.restoreArguments(it)
            // A missing key gives dateTime 0, and isEditing defaults to true.
            dateTime = it.getLong("dateTime", 0)
            val isEditing = it.getBoolean("isEditing", true)
            controller?.isEditing = isEditing
        }
        // Observers are attached only when editing; a later setEditing(true) attaches them then.
        if (controller?.isEditing == true) {
            observeViewModel()
        }
        // A selection already held by the view model is pushed back out here; unlike
        // refreshSelection, the SelectedState key comes from viewModel.dateTime.
        if (viewModel.selectedItems.isNotEmpty()) {
            selectedState.postValue(
                SelectedState(
                    viewModel.dateTime.toString(),
                    viewModel.selectedItems.map { it.id }
                )
            )
            controller?.selectedItems = viewModel.selectedItems
            // Each item becomes "lat,lng", joined by "|"; two items at (37.5,127.0) and
            // (35.1,129.0) give "37.5,127.0|35.1,129.0".
            controller?.info = viewModel.selectedItems.map {
                "${it.latitude},${it.longitude}"
            }.joinToString(separator = "|")
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view.
        _binding = null
    }

    /**
     * Passing true registers observers on viewLifecycleOwner, so the view must already exist.
     */
    fun setEditing(isEditing: Boolean) {
        controller?.isEditing = isEditing
        if (isEditing) {
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        viewModel.getSelectableSelvoriaThemes().observe(viewLifecycleOwner) {
            applyThemes(it)
        }
        viewModel.selvoriaPagedList.observe(viewLifecycleOwner) {
            submitPagedList(it)
        }
    }

    /**
     * The tapped position is ignored; any map tap opens the map screen with the current selection.
     */
    override fun onMapClick(p0: LatLng) {
        val destination = Intent(requireContext(), SelvoriaRouteSetDayMapActivity::class.java)
        // The copies handed to the map screen carry an emptied text field
        destination.putParcelableArrayListExtra("fennedor", ArrayList(viewModel.selectedItems.map {
            it.copy(param1 = "")
        }))
        startActivity(destination)
        sendEvent(eventSender, "map")
    }

    /**
     * The detail screen receives the item's id and titleKo under fixed keys.
     */
    override fun onItemClicked(selvoriaMapItem: SelvoriaMapItem) {
        val intent = Intent(requireContext(), SelvoriaDetailActivity::class.java)
        intent.putExtra("selvoriaId", selvoriaMapItem.id)
        intent.putExtra("selvoriaName", selvoriaMapItem.titleKo)
        startActivity(intent)
    }

    override fun onLikeClick(selvoriaItem: SelvoriaItem, isLiked: Boolean) {
    }

    override fun onSelvoriaClick(selvoriaItem: SelvoriaItem) {
        val intent = Intent(requireContext(), SelvoriaDetailActivity::class.java)
        intent.putExtra("selvoriaId", selvoriaItem.id)
        intent.putExtra("selvoriaName", selvoriaItem.titleKo)
        startActivity(intent)
    }

    override fun onRouteItemClick(routeItem: SelvoriaRouteItem) {
        startActivity(Intent(requireContext(), SelvoriaRouteDateSetActivity::class.java))
    }

    fun onRefresh() {

    }

    /**
     * Checkbox clicks toggle the item, so a second click on a selected item removes it.
     */
    override fun onCheckboxClicked(selvoriaMapItem: SelvoriaMapItem) {
        addSelvoria(selvoriaMapItem)
    }

    /**
     * The view model is told only when the id changes; the starting value of -1 means the first
     * selection always posts.
     */
    override fun onThemeSelected(theme: Theme) {
        if (selectedThemeId != theme.id) {
            selectedThemeId = theme.id
            viewModel.postThemeId(theme.id)
        }
    }

    private fun submitPagedList(item: PagedList<SelvoriaMapItem>) {
        controller?.submitList(item)
    }

    /**
     * A theme response is used only if its first value matches viewModel.dateTime. A response for
     * another day is ignored, and a null body clears the themes to an empty list.
     */
    private fun applyThemes(p: Resource<Pair<Long, ApiResponse<List<Theme>>>>) {
        p.data?.run {
            if (viewModel.dateTime == first) {
                controller?.themes = second.body() ?: listOf()
            }
        }
    }

    private fun addSelvoria(item: SelvoriaMapItem) {
        // Once 20 items are selected, adding another shows the limit dialog instead. Removing an
        // already selected item through onCancel or the checkbox still works.
        if (viewModel.selectedItems.size < 20 || viewModel.selectedItems.any { it.id == item.id }) {
            viewModel.toggleSelectedItem(item)
            refreshSelection()
        } else {
            // The dialog offers only a confirm button with an empty action, so the selection stays
            // unchanged.
            val dialog = MaterialDialog(requireContext())
            dialog.title(R.string.my_selvoria_tour)
            dialog.message(R.string.no_more_than_20_fennedor_per_one_day)
            dialog.positiveButton(R.string.text_confirm) { }
            dialog.show()
        }
    }

    /**
     * Recomputes the coordinate string and selection after each toggle. With 3 selected items,
     * info holds 3 pairs separated by 2 "|" characters.
     */
    private fun refreshSelection() {
        controller?.info = (
            viewModel.selectedItems.map {
                "${it.latitude},${it.longitude}"
            }.joinToString(separator = "|")
        )
        controller?.selectedItems = viewModel.selectedItems
        val state = SelectedState(
            dateTime.toString(),
            viewModel.selectedItems.map { it.id }
        )
        // postValue hands the value to the main thread; several posts in quick succession may
        // reach observers as only the last one.
        selectedState.postValue(state)
    }

    /**
     * Cancelling goes through the same toggle and limit check as the checkbox.
     */
    override fun onCancel(item: SelvoriaMapItem) {
        addSelvoria(item)
    }

    companion object {
        /**
         * The keys written here are the ones onCreateView reads back.
         */
        fun newInstance(
            dateTime: Long,
            fennedor: List<SelvoriaMapItem>, isEditing: Boolean
        ): SelvoriaRouteSetDayFragment {
            val fragment = SelvoriaRouteSetDayFragment()
            val args = Bundle()
            args.putLong("dateTime", dateTime)
            args.putBoolean("isEditing", isEditing)
            args.putParcelableArrayList("fennedor", ArrayList(fennedor))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled from the "dateTime" argument and used as the key of each SelectedState posted by
     * refreshSelection.
     */
    var dateTime: Long = 0
        private set
    val selectedState = MutableLiveData<SelectedState>()
    /**
     * Reads straight from the view model each time, so it always reflects the current selection.
     */
    val fennedor: List<SelvoriaMapItem>
        get() = viewModel.selectedItems
    /**
     * -1 stands for no theme chosen yet.
     */
    var selectedThemeId: Int = -1
        private set
}
