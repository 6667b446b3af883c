/*
 * Shows stories in a two-column grid with category and sort pickers, backed by StoriesViewModel
 * and drawn through StoriesController. onCreateView connects the recycler view to the controller,
 * observes the view model's categories and paged stories, and then requests the categories.
 * Category and sort picks are sent back to the view model. A bookmark toggle first passes a login
 * check, then hands the view model's result to BroadcastSender. A receiver registered in onAttach
 * and removed in onDetach turns bookmark broadcasts into bookmarkLiveData values.
 */
package com.io.startrip.ui.stories.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentStoriesBinding
import app.callbacks.ItemListener
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.models.StoryCategory
import com.io.startrip.ui.stories.models.StoryGridItem
import app.stories.epoxy.SortSelectModel
import app.stories.epoxy.StoryCategoryModel
import story.StoryItem
import javax.inject.Inject
import app.stories.StorySort
import app.util.BroadcastSender

class StoriesFragment : StoriesHiltFragment(),
    StoryCategoryModel.StoryCategoryClickListener,
    ItemListener,
    SortSelectModel.SortClickListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    /**
     * Created in onCreateView, so any callback that uses it assumes the view has already been
     * created once.
     */
    private lateinit var viewModel: StoriesViewModel

    /**
     * Exists only between onCreateView and onDestroyView, so callbacks reach it through safe calls
     * and do nothing when there is no view.
     */
    private var controller: StoriesController? = null

    private var binding: FragmentStoriesBinding? = null

    /**
     * Only bookmarkReceiver fills this, using postValue, so a broadcast without a readable
     * "bookmark" extra is posted as null.
     */
    val bookmarkLiveData = MutableLiveData<StoryBookmark>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val intentFilter = IntentFilter().apply {
            addAction("com.startrip.io.broadcast.bookmark")
        }
        // The receiver is registered on the attach context as not exported, so only broadcasts
        // from inside the app are delivered. onDetach unregisters it from the same context.
        ContextCompat.registerReceiver(context, bookmarkReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Property initializers run when the fragment is constructed, so this is already set when
     * onAttach uses it even though it is declared below.
     */
    private val bookmarkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.bookmark" -> {
                    // getParcelableExtra returns null when the extra is missing, and that null is
                    // posted unchanged.
                    val bookmark = intent.getParcelableExtra<StoryBookmark>("bookmark")
                    bookmarkLiveData.postValue(bookmark)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoriesBinding.inflate(inflater, container, false)
        // Every login check and analytics event in this fragment uses this screen id, so it must
        // be set before any click callback can run.
        trackingId = "story_home"

        // The view model is scoped to the fragment, so it outlives view recreation. The observers
        // below use viewLifecycleOwner, so they are removed with the view and added again on the
        // next onCreateView.
        viewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory).get(StoriesViewModel::class.java)

        controller = StoriesController(this)
        // The controller's span count of 2 must match the GridLayoutManager's 2 spans, or items
        // would be sized for the wrong column count.
        controller?.setSpanCount(2)

        binding!!.storiesRecyclerView.setController(controller!!)
        binding!!.storiesRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
        binding!!.storiesRecyclerView.adapter = controller!!.adapter

        viewModel.getCategories().observe(this.viewLifecycleOwner, ::onCategoriesLoaded)
        viewModel.stories.observe(this.viewLifecycleOwner, ::onStoriesLoaded)

        // Starts the category load. The result comes back through the getCategories observer
        // registered just above.
        viewModel.getStoryCategories()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        controller = null
    }

    override fun onDetach() {
        // unregisterReceiver throws if the receiver is not registered. The catch keeps a repeated
        // onDetach from crashing.
        try {
            context?.unregisterReceiver(bookmarkReceiver)
        } catch (exception: Exception) {
            //do nothing
        }
        super.onDetach()
    }

    override fun onItemStateChanged(storyId: Int, isLiked: Boolean, log: StoryItem) {
        // The bookmark request and the event run only when requireLogin returns false. Otherwise
        // nothing is changed or logged.
        if (!signInActivityService.requireLogin(trackingId, eventSender)) {
            val bookmark = viewModel.observeBookmark(storyId, isLiked)
            // onBookmarkResult acts only on results that carry data, so loading and error states
            // are ignored.
            bookmark.observe(this, ::onBookmarkResult)

            val eventName = if (isLiked) "story_bookmark" else "story_unmark"
            eventSender.logEvent(eventName, trackingId, storyId.toString(), log.titleKo)
        }
    }

    override fun onItemChanged(storyId: Int, log: StoryItem) {
        val intent = Intent(requireContext(), StoryDetailActivity::class.java)
        intent.putExtra("storyId", storyId)
        intent.putExtra("storyName", log.titleKo)
        startActivity(intent)

        eventSender.logEvent("story_click", trackingId, storyId.toString(), log.titleKo)

    }

    /**
     * A result with null data does nothing. Otherwise the bookmark is handed to BroadcastSender.
     */
    private fun onBookmarkResult(storyResource: Resource<StoryBookmark?>) {
        storyResource.data?.let {
            BroadcastSender.broadcastBookmark(requireContext(), it)
        }
    }

    override fun onSortSelected(sort: StorySort) {

        val context = requireContext()
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(R.string.sort_descriptor_select)
        dialog.cornerRadius(16f)
        // The preselected row is the sort's ordinal, so the descriptor list must be in the same
        // order as StorySort. For example, a current sort with ordinal 1 preselects the second
        // row, and tapping row 0 maps back through fromIndex(0).
        dialog.listItemsSingleChoice(
            items = StorySort.getSortDescriptors(context),
            initialSelection = sort.ordinal
        ) { _, index, _ ->
            controller?.storySort = StorySort.fromIndex(index)

            val _sortBy = StorySort.fromIndex(index)
            // This overload of set takes a sort. onCategorySelected uses another overload that
            // takes a category id.
            viewModel.set(_sortBy)

            eventSender.logEvent(_sortBy.preferenceKey, trackingId)
        }
        dialog.show()
    }


    override fun onCategorySelected(category: StoryCategory) {
        viewModel.set(category.id)
        eventSender.logEvent(
            "story_category_select",
            trackingId,
            category.name,
            category.nameKo
        )
    }

    private fun onCategoriesLoaded(categories: List<StoryCategory>) {
        controller?.storyCategories = categories
    }

    private fun onStoriesLoaded(stories: PagedList<StoryGridItem>?) {
        // The paged list is passed through unchanged, including null.
        controller?.submitList(stories)
    }
}
