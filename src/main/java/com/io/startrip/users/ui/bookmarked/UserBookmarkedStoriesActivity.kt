/*
 * Shows the bookmarked stories in a two-column paged grid and keeps each card's bookmark icon
 * matched to changes made anywhere in the app. The ViewModel's paged list flows into the Epoxy
 * controller, which gives every card this activity as its click listener and bookmarkLiveData as
 * its bookmark state. A bookmark toggle goes to the ViewModel and its result is broadcast, and
 * bookmark broadcasts received here are posted into bookmarkLiveData.
 */
package com.io.startrip.users.ui.bookmarked

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.ItemListener
import app.ui.binding.ActivityUserBookmarkedStoriesBinding
import app.util.BroadcastSender
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.ui.StoryDetailActivity
import javax.inject.Inject
import story.StoryItem

/**
 * My page: the stories the user bookmarked. A tap opens the story; the bookmark button removes or
 * restores the bookmark.
 */
class UserBookmarkedStoriesActivity : UserBookmarkedStoriesActivityBase(), ItemListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    private lateinit var viewModel: UserBookmarkedStoriesActivityViewModel
    private lateinit var binding: ActivityUserBookmarkedStoriesBinding
    private var controller: UserBookmarkedStoriesController? = null

    /**
     * Fed by the bookmark broadcast; every story item on the screen observes it.
     */
    val bookmarkLiveData = MutableLiveData<StoryBookmark>()
    /**
     * An intent without a bookmark extra is ignored, and postValue delivers the value to observers
     * on the main thread.
     */
    private val bookmarkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.bookmark" -> {
                    intent.getParcelableExtra<StoryBookmark>("bookmark")?.let {
                        bookmarkLiveData.postValue(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserBookmarkedStoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.userBookmarkedStoriesToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // trackingId must be set before the item callbacks run, because they pass it to logEvent
        // and requireLogin.
        trackingId = "my_page_bookmarks"
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(UserBookmarkedStoriesActivityViewModel::class.java)

        val storiesController = UserBookmarkedStoriesController(this)
        controller = storiesController
        // The controller's span count must match the grid's.
        storiesController.setSpanCount(2)
        binding.userBookmarkedRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.userBookmarkedRecyclerView.setController(storiesController)

        // Reading stories here builds the lazy paged list, and each new PagedList replaces the
        // controller's list.
        viewModel.stories.observe(this) { controller?.submitList(it) }

        val filter = IntentFilter()
        filter.addAction("com.startrip.io.broadcast.bookmark")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, and the receiver stays
        // registered until onDestroy.
        ContextCompat.registerReceiver(this, bookmarkReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // An exception from unregistering is caught and dropped, so destruction carries on.
            unregisterReceiver(bookmarkReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }

    /**
     * The position argument is passed as the storyId extra and as the logged target, and the
     * Korean title is passed as storyName.
     */
    override fun onItemChanged(position: Int, holder: StoryItem) {
        val intent = Intent(this, StoryDetailActivity::class.java)
        intent.putExtra("storyId", position)
        intent.putExtra("storyName", holder.titleKo)
        startActivity(intent)
        eventSender.logEvent("story_click", trackingId, position.toString(), holder.titleKo)
    }

    override fun onItemStateChanged(position: Int, selected: Boolean, holder: StoryItem) {
        // The bookmark request and its log event happen only when requireLogin returns false.
        if (!signInActivityService.requireLogin(trackingId, eventSender)) {
            // Only a result that carries a StoryBookmark is broadcast.
            viewModel.bookmarkStory(position, selected).observe(this) { result: Resource<StoryBookmark> ->
                result.data?.let { BroadcastSender.broadcastBookmark(this, it) }
            }
            val event = if (selected) "story_bookmark" else "story_unmark"
            eventSender.logEvent(event, trackingId, position.toString(), holder.titleKo)
        }
    }
}
