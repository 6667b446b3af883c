/*
 * Shows one selvoria's host comments as a paged list and lets the user edit or delete each one.
 * The view model's comments LiveData feeds the controller, which draws the rows and sends option
 * taps back here through HostCommentOptionsListener. Edit opens the write screen for a result, and
 * delete asks for confirmation first. A returned result code of 20000, or a finished delete, sets
 * hasChanges and makes the view model rebuild the list. finish then passes 20000 on to the caller.
 */
package com.io.startrip.ui.fennedor.detail.comments

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItems
import com.celpin.io.Celpin.R
import com.io.startrip.app.ResourceStatus
import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import app.ui.binding.SelvoriaHostCommentsBinding
import app.selvoria.comment.SelvoriaHostCommentModel.HostCommentOptionsListener

/**
 * Lists the host comments for one selvoria, offers edit and delete per comment, and reports any
 * change back to the caller through result code 20000.
 */
class SelvoriaHostCommentsActivity : HiltSelvoriaHostCommentsActivity(), HostCommentOptionsListener {

    private lateinit var viewModel: SelvoriaHostCommentsActivityViewModel
    private var controller: SelvoriaHostCommentsController? = null
    /**
     * Set by an edit result or a finished delete, and read only in finish, so the caller hears of
     * a change only if one happened on this screen.
     */
    private var hasChanges = false
    private lateinit var binding: SelvoriaHostCommentsBinding

    override fun onOptionsRequested(comment: SelvoriaHostCommentItem) {
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(R.string.host_comments)
        dialog.cornerRadius(16f)

        val options = resources.getStringArray(R.array.host_comment_options)
        val optionsAsList = options.toList()
        // Positions follow the order of the host_comment_options array: 0 edits and 1 deletes, and
        // any other position does nothing.
        dialog.listItems(items = optionsAsList) { _, position, _ ->
            when (position) {
                0 -> {
                    startWriteActivity(comment.id)
                }

                1 -> {
                    MaterialDialog(this).apply {
                        title(R.string.review_delete)
                        message(R.string.ask_delete)
                        positiveButton(R.string.text_confirm) {
                            deleteComment(comment.id)
                        }
                        negativeButton {}
                    }.show()
                }
            }
        }
        dialog.show()
    }

    override fun finish() {
        // Lets the caller know that comments were changed
        if (hasChanges) setResult(20000)
        super.finish()
    }

    override fun onOptionsAt(index: Int, item: SelvoriaHostCommentItem) {
        // Ignores indexes past the end: with three paths, index 3 returns here and opens nothing.
        if (item.resourcePaths.size <= index) return

        val intent = Intent(this, GalleryActivity::class.java)
        intent.putExtra(
            "menuImageURLs",
            item.resourcePaths.toTypedArray()
        )
        intent.putExtra("currentItem", index)
        intent.putExtra("param1", "comment")
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is not checked, so a result of 20000 from any launched screen triggers a
        // refresh.
        if (resultCode == 20000) {
            hasChanges = true
            viewModel.triggerRefresh()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelvoriaHostCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(SelvoriaHostCommentsActivityViewModel::class.java)

        controller = SelvoriaHostCommentsController(this)
        binding.commentsRecyclerView.setController(controller!!)
        binding.commentsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.commentsRecyclerView.adapter = controller!!.adapter

        // This must run before comments is observed. The paged source reads selvoriaId, and
        // isHostUser reads hostUserId, both of which come from these extras.
        viewModel.loadIntentExtras(intent)

        // Read once at creation and only after loadIntentExtras has set hostUserId, so the flag
        // stays fixed while the screen is open.
        controller?.isHostUser = viewModel.isHostUser()
        controller?.currentLocale = viewModel.getLocale()
        viewModel.comments.observe(this) { controller?.submitList(it) }
    }

    private fun startWriteActivity(commentId: Int) {
        val intent = Intent(this, SelvoriaHostCommentWriteActivity::class.java)
        intent.putExtra("commentId", commentId)
        // Code 10000 identifies this request, but onActivityResult checks only the result code.
        startActivityForResult(intent, 10000)
    }

    private fun deleteComment(commentId: Int) {
        viewModel
            .deleteHostComment(commentId)
            .observe(this) {
                // Every status other than LOADING, error included, dismisses the loader, marks a
                // change and reloads the list.
                when (it.status) {
                    ResourceStatus.LOADING -> loader.show()
                    else -> {
                        loader.dismiss()
                        hasChanges = true
                        viewModel.triggerRefresh()
                    }
                }
            }
    }
}
