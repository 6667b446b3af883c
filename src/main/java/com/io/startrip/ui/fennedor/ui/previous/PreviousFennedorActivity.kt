/*
 * Shows a vertical list of previous selvoria items for a theme and handles taps on sorting, the
 * map, items and likes. onCreate has to run first. It assigns viewModel and controller, passes the
 * launch intent to the view model, and then starts observing the view model's selvoriaItems so
 * each emitted list goes into PreviousFennedorController. Like taps go through the view model, and
 * any like that comes back is rebroadcast and logged to analytics. A receiver registered for the
 * like broadcast action pushes incoming likes into likeNotifier until onDestroy unregisters it.
 */
package com.io.startrip.ui.fennedor.ui.previous

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.celpin.io.Celpin.R
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.map.FennedorMapActivity
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import app.ui.binding.ActivityPreviousFennedorBinding
import selvoria.SelvoriaClickListener
import selvoria.SelvoriaItem
import app.ui.items.FilterSortBarModel
import app.sort.SortOrder
import app.stories.StorySort
import app.util.BroadcastSender
import javax.inject.Inject

class PreviousFennedorActivity : PreviousFennedorActivityBase(),
    FilterSortBarModel.OnActionClickListener,
    SelvoriaClickListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    private lateinit var viewModel: PreviousFennedorActivityViewModel
    private lateinit var binding: ActivityPreviousFennedorBinding
    /**
     * Nullable because it is only assigned in onCreate; every use goes through ?., so a callback
     * that arrives before then does nothing.
     */
    private var controller: PreviousFennedorController? = null
    /**
     * Takes each like carried by the like broadcast; postValue hands it to observers on the main
     * thread, and if two posts land before delivery, only the last one arrives.
     */
    val likeNotifier = MutableLiveData<SelvoriaLike>()
    /**
     * A missing "selvoria_like" extra posts null to likeNotifier.
     */
    private val likeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.like.selvoria" -> {
                    val like = intent.getParcelableExtra<SelvoriaLike>("selvoria_like")
                    likeNotifier.postValue(like)
                }
            }
        }
    }

    override fun onLikeClick(selvoriaItem: SelvoriaItem, like: Boolean) {
        // When requireLogin returns true the method stops here, so neither the like request nor
        // the analytics event is sent.
        if (signInActivityService.requireLogin(trackingId, eventSender))
            return
        // Each tap adds a new observer, tied to the activity lifecycle, on the LiveData returned
        // for that call; emissions whose data is null are ignored, and each non-null like is
        // rebroadcast.
        viewModel.getSelvoriaLikes(selvoriaItem.id, like).observe(this) { resource ->
            val selvoriaLike = resource.data
            if (selvoriaLike != null)
                BroadcastSender.broadcastSelvoriaLike(this, selvoriaLike)
        }
        // The event is logged as soon as the request is started, not when it succeeds, so it
        // records the tap; like=true logs "selvoria_like" and false logs "selvoria_unlike".
        val media = if (like) "selvoria_like" else "selvoria_unlike"
        eventSender.logEvent(media, trackingId, selvoriaItem.id.toString(), selvoriaItem.titleKo)
    }


    override fun onActionClick(type: FilterSortBarModel.ActionType) {
        when (type) {
            FilterSortBarModel.ActionType.SORT -> {
                // The sort picker opens as a bottom sheet that wraps its content.
                MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(R.string.sort_descriptor_select)
                    cornerRadius(16f)
                    // Preselects the controller's current sort by ordinal, or LATEST when the
                    // controller isn't set yet; the picked index goes back through
                    // SortOrder.fromIndex, so the descriptors from StorySort.getSortDescriptors
                    // must be in the same order as those indices.
                    listItemsSingleChoice(
                        items = StorySort.getSortDescriptors(context),
                        initialSelection = controller?.selvoriaSort?.ordinal ?: SortOrder.LATEST.ordinal
                    ) { _, index, text ->
                        controller?.selvoriaSort = SortOrder.fromIndex(index)
                        // The new order is stored on the controller, where the next picker reads
                        // its preselection, and is also passed to the view model; the analytics
                        // event carries its translationKey.
                        viewModel.setSort(SortOrder.fromIndex(index))
                        sendEvent(eventSender, SortOrder.fromIndex(index).translationKey)
                    }
                }
            }
            // Opens the map screen for the theme id and name the view model holds.
            FilterSortBarModel.ActionType.MAP -> {
                val intent = Intent(this, FennedorMapActivity::class.java)
                intent.putExtra("themeId", viewModel.themeId)
                intent.putExtra("themeName", viewModel.themeName)
                // Tells the map screen it was opened from the previous-fennedor list, along with
                // the current theme.
                intent.putExtra("isPrev", true)
                startActivity(intent)
                sendEvent(eventSender, "map")
            }
            else -> {}
        }
    }

    override fun onSelvoriaClick(selvoriaItem: SelvoriaItem) {
        val intent = Intent(this, SelvoriaDetailActivity::class.java)
        intent.putExtra("selvoriaId", selvoriaItem.id)
        intent.putExtra("selvoriaName", selvoriaItem.titleKo)
        // Passes the item's id and titleKo as extras and uses request code 10000.
        startActivityForResult(intent, 10000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviousFennedorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ViewModel is scoped to this activity, so it survives configuration changes together
        // with its list state.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            PreviousFennedorActivityViewModel::class.java
        )
        val fennedorController = PreviousFennedorController(this)
        controller = fennedorController
        binding.fennedorRecyclerView.setController(fennedorController)
        binding.fennedorRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.fennedorRecyclerView.adapter = fennedorController.adapter
        // Tells RecyclerView that changes to its items don't change its own size, so it can skip
        // re-laying out the whole view.
        binding.fennedorRecyclerView.setHasFixedSize(true)
        // Extras are read before selvoriaItems is observed, so they are in place before the first
        // delivery.
        viewModel.readIntentExtras(intent)
        // Each list the view model emits replaces what the controller shows.
        viewModel.selvoriaItems.observe(this) { fennedor -> controller?.submitList(fennedor) }
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.startrip.io.broadcast.like.selvoria")
        // RECEIVER_NOT_EXPORTED lets only broadcasts from inside this app reach likeReceiver;
        // registration is the last step of onCreate and is undone in onDestroy.
        ContextCompat.registerReceiver(this, likeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws if the receiver isn't registered, for example when
            // onCreate stopped before registering; the exception is swallowed so teardown carries
            // on.
            unregisterReceiver(likeReceiver)
        } catch (e: Exception) { }
    }
}
