/*
 * Shows a two-page swipeable screen of liked items, with one page from UserTalneRaFragment and one
 * from LikedActivitiesFragment, and tab titles taken from string resources. onCreate inflates the
 * binding and sets the tracking id. It then removes any ThemesFragment still in the fragment
 * manager and wires up the pager, the tabs and page-change tracking. Back presses, page
 * selections, action-bar actions and each onStart all report to the injected AnalyticsTracker
 * under one tracking id, so trackingId is assigned in onCreate before any of these can fire.
 */
package com.io.startrip.users.ui.liked

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.binding.UserLikesBinding
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseFragment
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.FragmentListPagerAdapter
import com.io.startrip.ui.themes.ui.ThemesFragment
import com.io.startrip.users.ui.liked.places.UserTalneRaFragment
import javax.inject.Inject
import ui.liked.LikedActivitiesFragment

class UserLikesActivity : UserLikesActivityBase(), CommonActionBar.ActionListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker
    /**
     * Logs only after the superclass has handled the back press, tagged with the screen's tracking
     * id.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent("back", trackingId)
    }

    private lateinit var viewModel: UserLikesActivityViewModel

    private lateinit var binding: UserLikesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UserLikesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // Assigned early because onStart, onPageSelected, onAction and onBackPressed all read it.
        trackingId = "my_page_likes"

        viewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory).get(
                UserLikesActivityViewModel::class.java
            )

        // Removes every ThemesFragment the manager still holds, in a single committed transaction.
        with(supportFragmentManager.beginTransaction()) {

            supportFragmentManager.fragments.forEach {
                if (it is ThemesFragment)
                    remove(it)
            }
            commit()

        }
        binding.commonActionBar.actionListener = this

        val fragments = listOf<BaseFragment>(
            UserTalneRaFragment(),
            LikedActivitiesFragment()
        )

        binding.userLikesViewPager.adapter =
            FragmentListPagerAdapter(supportFragmentManager, fragments)

        binding.userLikesTabSelectLayout.setupWithViewPager(binding.userLikesViewPager)

        val titles = listOf(

            resources.getString(R.string.title_place),
            resources.getString(R.string.title_activity)
        )

        // Sets tab labels by index: tab 0 gets title_place and tab 1 gets title_activity, in the
        // same order as the fragments list.
        for (i in 0 until binding.userLikesTabSelectLayout.tabCount) {

            val tab = binding.userLikesTabSelectLayout.getTabAt(i)
            tab?.setText(titles[i])
        }

        // Passing false opens the first page without a scroll animation.
        binding.userLikesViewPager.setCurrentItem(0, false)

        binding.userLikesViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


            }

            override fun onPageSelected(position: Int) {
                // Tracking ids in the same order as the tabs
                val stringIds = listOf(
                    "place",
                    "activity"
                )
                // For example, swiping to the second page logs swipe with activity and the
                // title_activity text.
                eventSender.logEvent(
                    "swipe",
                    trackingId,
                    stringIds[position],
                    titles[position]
                )


            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    override fun onAction(action: String) {

        eventSender.logEvent(action, trackingId)


    }
}
