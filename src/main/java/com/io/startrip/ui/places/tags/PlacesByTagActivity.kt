/*
 * Shows the places for one tag in a paged list, and handles opening a place and toggling its like.
 * onCreate binds the layout, gets the view model, wires TagPlacesController into the RecyclerView,
 * and passes in the tag name and the intent's tagId. It then feeds each paged list from
 * viewModel.places into the controller. Like toggles go through the view model and a result with
 * data is rebroadcast. A receiver registered in onCreate turns like broadcasts into likeLiveData,
 * which the controller hands to every item model, and onDestroy unregisters that receiver.
 */
package com.io.startrip.ui.places.tags

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityPlacesByTagBinding
import app.util.BroadcastSender
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLike
import javax.inject.Inject
import ui.listeners.ResultListener
import place.ParamTitle

class PlacesByTagActivity : PlacesByTagActivityBase(), ResultListener {
    @Inject lateinit var eventSender: AnalyticsTracker
    @Inject lateinit var signInActivityService: LoginGuard

    private lateinit var viewModel: PlacesByTagViewModel
    private var controller: TagPlacesController? = null
    private lateinit var binding: ActivityPlacesByTagBinding

    val likeLiveData: MutableLiveData<PlaceLike> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlacesByTagBinding.inflate(
                layoutInflater)
        val view: View = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)

        // If the "name" extra is missing, the header title is empty.
        val tagName = intent.getStringExtra("name") ?: ""

        viewModel = ViewModelProvider(
                this,
                defaultViewModelProviderFactory
        ).get(PlacesByTagViewModel::class.java)

        val tagPlacesController = TagPlacesController(this)
        controller = tagPlacesController
        binding.tagPlacesRecyclerView.setController(tagPlacesController)
        binding.tagPlacesRecyclerView.layoutManager = LinearLayoutManager(this@PlacesByTagActivity, RecyclerView.VERTICAL, false)
        binding.tagPlacesRecyclerView.adapter = tagPlacesController.adapter

        tagPlacesController.tagName = tagName
        // This must run before places is observed below, because places is lazy and captures tagId
        // when it is first read.
        viewModel.loadTagId(intent)

        viewModel.places.observe(this, {
            controller?.submitList(it)
        })

        registerBroadcast()
    }

    private val likeReceiver = LikeBroadcastReceiver()

    private fun registerBroadcast() {
        val filter = IntentFilter()
        filter.addAction("com.startrip.io.broadcast.like")
        // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, likeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Errors are swallowed, for example the IllegalArgumentException unregisterReceiver throws
        // when the receiver was never registered because onCreate stopped early.
        try {
            unregisterReceiver(likeReceiver)
        } catch (e: Exception){}
    }

    /**
     * Opens the place detail screen; placeName is null when no item is given.
     */
    override fun onItem(id: Int, item: ParamTitle?) {
        val intent = Intent(this@PlacesByTagActivity, PlaceDetailActivity::class.java)
        intent.putExtra("placeId", id)
        intent.putExtra("placeName", item?.titleKo)
        startActivity(intent)
    }

    override fun onResult(id: Int, result: Boolean, item: ParamTitle?) {
        // When requireLogin returns true, the toggle is skipped entirely.
        if (signInActivityService.requireLogin()) return

        // Each call returns a new LiveData observed for the activity's lifetime, so every tap adds
        // its own observer.
        viewModel.toggleLike(id, result)
                .observe(this, Observer {
                    handleLikeResult(it)
                })
    }

    private inner class LikeBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                "com.startrip.io.broadcast.like" -> {
                    val like = intent.getParcelableExtra<PlaceLike>("like")

                    if (like != null) {
                        // postValue can be called from any thread, but several broadcasts that
                        // arrive before dispatch collapse into the last value.
                        likeLiveData.postValue(like)
                    }
                }
            }
        }
    }

    /**
     * Only a Resource with non-null data is broadcast; a result whose data is null is dropped
     * without notice.
     */
    private fun handleLikeResult(result: Resource<PlaceLike>) {
        val like = result.data

        if (like != null) {
            BroadcastSender.broadcastPlaceLike(this, like)
        }
    }
}
