/*
 * Shows a paged list of posts with pull-to-refresh, and opens the post detail and upload screens
 * from it. onCreateView inflates the binding, gets PostsViewModel, sets PostsController as the
 * RecyclerView's controller and adapter, and observes pagedPosts. Each page list that arrives
 * stops the refresh spinner and goes to the controller. A swipe, or a return from a started
 * activity with a matching result code, calls viewModel.refresh, and the result comes back through
 * the same observer. Uploads go through the login check first, and clicks are reported through the
 * injected tracker.
 */
package app.posts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.PostsBinding
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.posts.PostsController
import com.io.startrip.ui.posts.PostsViewModel
import com.io.startrip.ui.posts.detail.PostDetailActivity
import com.io.startrip.ui.posts.models.PostItem
import com.io.startrip.ui.posts.upload.UploadPostActivity
import javax.inject.Inject
import dalvato.PostClickListener

class PostsFragment : HiltPostsFragment(), PostClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard


    private lateinit var viewModel: PostsViewModel
    private var postsController: PostsController? = null
    /**
     * Nullable so that onDestroyView can release it; the !! reads in this class rely on being
     * called only while the view exists.
     */
    private var binding: PostsBinding? = null

    private fun onPostsLoaded(posts: PagedList<PostItem>) {
        binding!!.swipeRefreshLayout.isRefreshing = false
        postsController?.submitList(posts)
    }

    private fun onUploadClick(view: View) {
        // Only a false result opens the upload screen under request code 20005 and logs the click;
        // otherwise nothing more happens here.
        val loginRequired = signInActivityService.requireLogin(trackingId, eventSender)
        if (!loginRequired) {
            startActivityForResult(
                Intent(requireContext(), UploadPostActivity::class.java),
                20005
            )
            sendEvent(eventSender, "post_upload_click")
        }
    }

    override fun onPostClicked(postItem: PostItem) {
        val intent = Intent(requireContext(), PostDetailActivity::class.java)
        intent.putExtra("postId", postItem.id.toString())
        startActivityForResult(intent, 20006)
        sendEvent(eventSender, "post_click", postItem.id.toString(), postItem.title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The list is reloaded for these result codes.
        when (resultCode) {
            // Any other result code leaves the list as it is.
            20005 -> viewModel.refresh()
            20007 -> viewModel.refresh()
            20006 -> viewModel.refresh()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PostsBinding.inflate(inflater, container, false)
        trackingId = "post_home"
        // Scoped to the fragment rather than its view, so the paged list outlives view recreation.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(PostsViewModel::class.java)
        postsController = PostsController(this)
        binding!!.postsRecyclerView.setController(postsController!!)
        binding!!.postsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.postsRecyclerView.adapter = postsController!!.adapter
        binding!!.swipeRefreshLayout.setOnRefreshListener(this)
        // Tied to viewLifecycleOwner, so delivery stops at onDestroyView, before binding is set
        // back to null.
        viewModel.pagedPosts.observe(viewLifecycleOwner) { onPostsLoaded(it) }
        binding!!.uploadPostButton.setOnClickListener { onUploadClick(it) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onRefresh() {
        viewModel.refresh()
    }
}
