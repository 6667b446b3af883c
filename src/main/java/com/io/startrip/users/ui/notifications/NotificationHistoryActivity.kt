/*
 * Shows the stored notification history as a swipe-to-refresh paged list whose rows open their
 * link through DeepLinkRouter. initViews wires the view model, adapter and refresh listener,
 * starts removing old rows, then calls onRefresh itself for the first load. Each refresh replaces
 * refreshJob with a new collection of the view model's paging flow, so only one collector feeds
 * the adapter at a time.
 */
package com.io.startrip.users.ui.notifications

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.DeepLinkRouter
import app.ui.binding.NotificationHistoryBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotificationHistoryActivity :
    HiltNotificationHistoryActivity<NotificationHistoryBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    lateinit var service: AnalyticsTracker
    private lateinit var viewModel: NotificationHistoryViewModel
    private lateinit var adapter: NotificationHistoryAdapter
    private var refreshJob: Job? = null

    override fun createBinding(): NotificationHistoryBinding {
        return NotificationHistoryBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(NotificationHistoryViewModel::class.java)
        adapter = NotificationHistoryAdapter(viewModel.getLocale()) { link ->
            DeepLinkRouter(this).handleLink(link)
        }
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The spinner is switched on here and only switched off by the first page delivered in
        // onRefresh, so it stays visible until data arrives.
        binding.swipeRefreshLayout.isRefreshing = true
        // Runs in the view model's scope and is not awaited, so it proceeds alongside the first
        // page load.
        viewModel.deleteOldItems()
        binding.actionBar.title = resources.getString(com.celpin.io.Celpin.R.string.notification)
        binding.actionBar.setBackgroundAlpha(1f)
        binding.actionBar.elevationDp = 0
        binding.actionBar.setRightButtonVisibility(View.INVISIBLE)
        onRefresh()
    }

    override fun onRefresh() {
        // Cancelling the previous collector keeps an older flow from calling submitData after the
        // new one starts.
        refreshJob?.cancel()

        refreshJob = lifecycleScope.launch {
            // collectLatest drops work on an older PagingData when a newer one arrives; each
            // emission also clears the refresh indicator.
            viewModel.getPagedItems().collectLatest {
                binding.swipeRefreshLayout.isRefreshing = false
                adapter.submitData(it)
            }
        }
    }
}
