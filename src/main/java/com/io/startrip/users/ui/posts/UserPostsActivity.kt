/*
 * Hosts two swipeable tabs: the user's posts and their uploaded fan events. onCreate clears old
 * fragments, installs a pager adapter, names the tabs and starts on the first page. Screen views,
 * back presses, action-bar actions and page swipes are each logged to the analytics tracker under
 * one tracking id.
 */
package com.io.startrip.users.ui.posts

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseFragment
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.FragmentListPagerAdapter
import com.io.startrip.ui.privivan.ui.UserUploadedPriviVanFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityUserPostsBinding
import javax.inject.Inject

@AndroidEntryPoint
class UserPostsActivity : HiltUserPostsActivity(), CommonActionBar.ActionListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker
    private lateinit var viewModel: UserPostsActivityViewModel
    private lateinit var binding: ActivityUserPostsBinding

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent("back", trackingId)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserPostsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is set in onCreate, before onStart runs, so the "show" event and every later event
        // carry this id.
        trackingId = "my_page_user_posts"
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(UserPostsActivityViewModel::class.java)
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Queues removal of every BaseFragment the manager already holds, such as ones restored
        // with saved state, so they do not stay next to the new pager's fragments. All removals go
        // through one transaction and are committed once.
        supportFragmentManager.fragments.fold(
            fragmentTransaction
        ) { ft, fragment ->
            if (fragment is BaseFragment) fragmentTransaction.remove(fragment) else ft
        }.commit()

        binding.actionBar.actionListener = this@UserPostsActivity
        val followersFragment = listOf(
            UserPostsFragment(),
            UserUploadedPriviVanFragment()
        )

        binding.viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, followersFragment)

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // The titles are indexed by tab position, so this list must have one entry per page in the
        // fragment list, in the same order.
        val tabTitles = listOf<String>(
            resources.getString(R.string.nav_item_bulletin),
            resources.getString(R.string.title_zenlelor),
        )
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.text = tabTitles[i]
        }
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // position picks both the event label and the title, so selecting page 1 logs
            // "fan_events" with the second title. Both lists must have as many entries as there
            // are pages.
            override fun onPageSelected(position: Int) {
                val params: List<String> = listOf(
                    "posts",
                    "fan_events",
                )
                eventSender.logEvent("swipe", trackingId, params.get(position), tabTitles.get(position) )
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Because it runs on every start, returning from another screen logs "show" again.
     */
    override fun onStart() {
        super.onStart()
        eventSender.logEvent("show", trackingId)
    }

    override fun onAction(action: String) {
        eventSender.logEvent(action, trackingId)
    }
}
