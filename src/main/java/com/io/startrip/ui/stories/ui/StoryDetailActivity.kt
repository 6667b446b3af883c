/*
 * Shows one story's detail screen. onCreate reads the story id and name from the launching intent,
 * sets the analytics fields, and observes three view-model LiveData sources whose non-null data is
 * pushed into a StoryDetailController that rebuilds the RecyclerView. Taps and like or bookmark
 * toggles from the list come back through the ItemListener and ResultListener methods, which
 * either open another screen or, after a login check, ask the view model to change state and pass
 * the result to BroadcastSender. A receiver registered in onCreate and removed in onDestroy feeds
 * like and bookmark broadcasts into two public LiveData fields that the controller gives to every
 * grid item.
 */
package com.io.startrip.ui.stories.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.StoryDetailBinding
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceGridItem
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.models.StoryDetail
import com.io.startrip.ui.stories.models.StoryGridItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import place.ParamTitle
import story.StoryItem
import app.util.BroadcastSender
import app.callbacks.ItemListener
import ui.listeners.ResultListener

@AndroidEntryPoint
class StoryDetailActivity : StoryDetailActivityBase(), ItemListener, ResultListener {

    @Inject
    lateinit var signInActivityService: LoginGuard
    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: StoryDetailViewModel
    private var controller: StoryDetailController? = null
    private lateinit var binding: StoryDetailBinding

    /**
     * Public so StoryDetailController can hand it to each place grid item; within this class only
     * actionReceiver writes to it.
     */
    val placeLikeLiveData = MutableLiveData<PlaceLike>()
    val bookmarkLiveData = MutableLiveData<StoryBookmark>()

    /**
     * A result whose data is null, such as one without a PlaceLike yet, is dropped, so nothing is
     * broadcast for it.
     */
    private fun handleLikeResult(activity: StoryDetailActivity, result: Resource<PlaceLike>) {
        val like = result.data
        if (like != null) {
            BroadcastSender.broadcastPlaceLike(activity, like)
        }
    }

    override fun onResult(placeId: Int, like: Boolean, item: ParamTitle?) {
        // The request and the analytics event run only when requireLogin returns false; otherwise
        // this tap does nothing here.
        if (!signInActivityService.requireLogin(trackingId, eventSender)) {
            // Each tap observes its own returned LiveData with this activity as lifecycle owner,
            // so the observer is removed when the activity is destroyed.
            viewModel.getPlaceLike(placeId, like).observe(this) {
                this.handleLikeResult(this, it)
            }

            val action = if (like) "place_like" else "place_unlike"
            sendEvent(eventSender, action, placeId.toString(), item?.titleKo, item?.param1)
        }
    }

    private fun handleBookmarkResult(activity: StoryDetailActivity, result: Resource<StoryBookmark>) {
        val bookmark = result.data
        if (bookmark != null) {
            BroadcastSender.broadcastBookmark(activity, bookmark)
        }
    }

    override fun onItemChanged(storyId: Int, log: StoryItem) {
        // Opens another instance of this screen for the tapped story, using the same extra keys
        // that onCreate reads.
        val intent = Intent(this, StoryDetailActivity::class.java)
        intent.putExtra("storyId", storyId)
        intent.putExtra("storyName", log.titleKo)
        startActivity(intent)

        sendEvent(eventSender, "story_click", storyId.toString(), log.titleKo, log.param1)
    }

    override fun onItemStateChanged(storyId: Int, state: Boolean, log: StoryItem) {
        if (!signInActivityService.requireLogin(trackingId, eventSender)) {
            viewModel.getStoryBookmark(storyId, state).observe(this, {
                this.handleBookmarkResult(this, it)
            })

            val action = if (state) "story_bookmark" else "story_unmark"
            sendEvent(eventSender, action, storyId.toString(), log.titleKo, log.param1)
        }
    }

    override fun onItem(placeId: Int, item: ParamTitle?) {
        val intent = Intent(this, PlaceDetailActivity::class.java)
        intent.putExtra("placeId", placeId)
        intent.putExtra("placeName", item?.titleKo)
        // The place screen is launched with request code 10000.
        startActivityForResult(intent, 10000)

        sendEvent(eventSender, "place_click", placeId.toString(), item?.titleKo, item?.param1)
    }

    /**
     * A null resource or null data leaves the controller's current list untouched; a non-null list
     * replaces it, and the controller's setter then requests a model rebuild.
     */
    private fun handleStoriesResult(activity: StoryDetailActivity, items: Resource<List<StoryGridItem>>?) {
        if (items != null) {
            val model = items.data
            if (model != null) {
                activity.controller?.stories = model
            }
        }
    }

    private fun handlePlacesResult(activity: StoryDetailActivity, result: Resource<List<PlaceGridItem>>?) {
        if (result != null) {
            val model = result.data
            if (model != null) {
                activity.controller?.places = model
            }
        }
    }

    /**
     * Null detail data is skipped, so the controller keeps building nothing until a StoryDetail
     * arrives.
     */
    private fun handleDetailResult(activity: StoryDetailActivity, result: Resource<StoryDetail>) {
        val detail = result.data
        if (detail != null) {
            activity.controller?.storyDetail = detail
        }
    }

    /**
     * Turns like and bookmark broadcasts into LiveData updates. postValue delivers to observers on
     * the main thread, and an intent missing its extra posts null.
     */
    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.like" -> {
                    val like = intent?.getParcelableExtra<PlaceLike>("like")
                    placeLikeLiveData.postValue(like)
                }


                "com.startrip.io.broadcast.bookmark" -> {
                    val item = intent?.getParcelableExtra<StoryBookmark>("bookmark")
                    bookmarkLiveData.postValue(item)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing storyId extra yields 0, and a missing name becomes an empty sourceName.
        val storyId: Int = intent.getIntExtra("storyId", 0)
        val name: String? = intent.getStringExtra("storyName")

        // These fields are set here in onCreate, before onStart sends the first "show" event.
        trackingId = "story_detail"
        referrerName = storyId.toString()
        sourceName = name ?: ""

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(StoryDetailViewModel::class.java)
        val storyController = StoryDetailController(this)
        controller = storyController

        // The controller is assigned before the observers below are attached, since their handlers
        // write through controller.
        binding.recyclerView.setController(storyController)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(storyController.adapter)

        viewModel.getStoryDetail(storyId).observe(this, {
            this.handleDetailResult(this, it)
        })
        viewModel.getRelatedPlaces(storyId).observe(this) {
            this.handlePlacesResult(this, it)
        }
        viewModel.getRecommendedStories().observe(this) {
            this.handleStoriesResult(this, it)
        }

        val filter = IntentFilter()
        filter.addAction("com.startrip.io.broadcast.like")
        filter.addAction("com.startrip.io.broadcast.bookmark")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Catching the exception keeps onDestroy from failing when unregisterReceiver rejects a
        // receiver that is not registered.
        try {
            unregisterReceiver(actionReceiver)
        } catch (e: Exception) {
            // the receiver may already be unregistered
        }
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

}
