/*
 * Shows the user's posts in a paged list. onCreateView inflates the binding and wires a
 * UserPostsController into the recycler view. It then observes the view model's paged posts and
 * submits each list to the controller. Tapping a post opens the detail screen for a result and
 * sends an analytics event, and certain returned result codes make the view model refresh.
 */
package com.io.startrip.users.ui.posts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.UserPostsBinding
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.posts.detail.PostDetailActivity
import com.io.startrip.ui.posts.models.PostItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dalvato.PostClickListener

@AndroidEntryPoint
class UserPostsFragment : HiltUserPostsFragment(), PostClickListener {
    @Inject
    lateinit var eventSender: AnalyticsTracker
    private var controller: UserPostsController? = null

    private var _binding: UserPostsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: UserPostsFragmentViewModel

    override fun onPostClicked(postItem: PostItem) {
        // The post id is sent as a string, and the request is made with code 20006.
        startActivityForResult(Intent(requireActivity(), PostDetailActivity::class.java).apply {
            putExtra("postId", postItem.id.toString())
        }, 20006)

        sendEvent(eventSender, "post_click", postItem.id.toString(), postItem.title)
    }

    override fun onResume() {
        super.onResume()

        sendEvent(eventSender, "show")
    }

    private fun submitPosts(posts: PagedList<PostItem>){
        controller?.submitList(posts)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {

        // Result codes set by the post detail, edit and create screens trigger a reload
        when (resultCode) {
            // Only resultCode is checked, so any returning screen that sets one of these codes
            // causes a reload, whatever its request code.
            20005, 20006, 20007 -> viewModel.refresh()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        trackingId = "my_page_user_posts"
        _binding = UserPostsBinding.inflate(inflater, container, false)
        controller = UserPostsController(this)

        binding.userPostsRecyclerView.run {
            this.setController(controller!!)
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = controller!!.adapter
        }

        // Scoped to this fragment, so the same view model and its paged data survive view
        // recreation.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(UserPostsFragmentViewModel::class.java)

        // Tied to the view lifecycle, so updates stop when the view and its controller are torn
        // down.
        viewModel.pagedPosts.observe(viewLifecycleOwner) {
            submitPosts(it)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not kept alive.
        _binding = null
    }

}
