/*
 * Hosts a two-tab pager of place and activity review fragments and reports screen events through
 * the analytics tracker. onCreate sets the tracking id, clears restored fragments, wires the
 * action bar and builds the pager. After that, the lifecycle, back, page-change and action-bar
 * callbacks each log an event tagged with that id.
 */
package com.io.startrip.users.ui.reviews

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseFragment
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.FragmentListPagerAdapter
import app.ui.binding.ActivityUserReviewsBinding
import javax.inject.Inject
import fragment.hilt.UserPlaceReviewsFragment
import app.ui.userreviews.UserActivityReviewsFragment

class UserReviewsActivity : HiltUserReviewsActivity(), CommonActionBar.ActionListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker
    private lateinit var viewModel: UserReviewsActivityViewModel
    private lateinit var binding: ActivityUserReviewsBinding

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super, so the event is still sent when the activity is already finishing.
        eventSender.logEvent("back", trackingId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Must be set here because onStart, which always follows onCreate, logs with this id.
        trackingId = "my_page_reviews"

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(UserReviewsActivityViewModel::class.java)

        // Remove existing fragments
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // After recreation the fragment manager restores the earlier fragments; removing them
        // keeps them from sitting beside the new instances created below.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseFragment) {
                fragmentTransaction.remove(fragment)
            }
        }
        fragmentTransaction.commit()

        // Listen to action bar events
        binding.commonActionBar.actionListener = this

        // ViewPagers and adapters
        val fragments = listOf<BaseFragment>(UserPlaceReviewsFragment(), UserActivityReviewsFragment())
        val fragmentPagerAdapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        binding.userReviewsViewPager.adapter = fragmentPagerAdapter
        binding.userReviewsTabSelectLayout.setupWithViewPager(binding.userReviewsViewPager)

        val tabNames = listOf(resources.getString(R.string.title_place),
                resources.getString(R.string.title_activity))
        // tabCount comes from the adapter through setupWithViewPager, so with two fragments i runs
        // over 0 and 1 and matches the two names.
        for (i in 0 until binding.userReviewsTabSelectLayout.tabCount) {
            binding.userReviewsTabSelectLayout.getTabAt(i)?.text = tabNames[i]
        }
        binding.userReviewsViewPager.setCurrentItem(0, false)
        // Added after setCurrentItem, so selecting the first page is not logged as a swipe.
        binding.userReviewsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                val type = listOf("place", "activity", "selvoria")
                // For example, swiping to position 1 logs "swipe" with "activity" and the activity
                // tab title.
                eventSender.logEvent("swipe", trackingId, type[position], tabNames[position])
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onStart() {
        super.onStart()
        eventSender.logEvent("show", trackingId)
    }

    fun startTracking() { loader.dismiss() }

    fun stopTracking() { loader.show() }

    override fun onAction(action: String) {
        // Forwards the action bar's action string as the event name.
        eventSender.logEvent(action, trackingId)
    }
}
