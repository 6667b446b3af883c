/*
 * Shows one district's places split across five theme tabs in a swipeable pager, using the
 * district id and name from the launching intent. onCreate fills the tracking fields inherited
 * from the base class, removes any DistrictPlacesFragment instances the fragment manager already
 * holds, then builds one fragment per theme, links the pager to the tab layout and relabels the
 * tabs. The fragment, title and theme lists share one order, so index i in each refers to the same
 * tab. Back presses, starts, action bar actions and page changes are each reported through
 * sendEvent with eventSender.
 */
package com.io.startrip.ui.districts.ui.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import zenlelor.category.ThemeType
import com.celpin.io.Celpin.R
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.FragmentListPagerAdapter
import app.ui.binding.ActivityDistrictDetailBinding
import javax.inject.Inject

class DistrictDetailActivity : DistrictDetailActivityBase(), CommonActionBar.ActionListener {

    @Inject
    lateinit var signInActivityService: LoginGuard

    @Inject
    lateinit var eventSender: AnalyticsTracker


    private lateinit var binding: ActivityDistrictDetailBinding
    private lateinit var viewModel: DistrictDetailActivityViewModel
    private var districtId: Int = -1
    private var districtName: String = ""


    override fun onBackPressed() {
        super.onBackPressed()
        // The back event is sent only after the default back handling has run.
        sendEvent(eventSender, "back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDistrictDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An intent without the extra gives 0 here, and a missing name becomes an empty string.
        districtId = intent.getIntExtra("districtId", 0)
        districtName = intent.getStringExtra("districtName")?: ""

        trackingId = "district_detail"
        // The id is passed as text, so district 42 becomes "42".
        referrerName = districtId.toString()
        sourceName = districtName
        binding.headerTextView.text = districtName

        binding.commonActionBar.actionListener = this

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(DistrictDetailActivityViewModel::class.java)
        // Drop place fragments left in the fragment manager before the pager gets fresh ones
        val transactionToRemove = supportFragmentManager.beginTransaction()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is DistrictPlacesFragment) {
                transactionToRemove.remove(fragment)
            }
        }
        transactionToRemove.commit()
        // Each fragment gets the same district and differs only in its theme search key; this
        // order must match titles and categories below.
        val fragments = listOf(
            DistrictPlacesFragment.newInstance(districtId, districtName, ThemeType.UNKNOWN.getSearchKey()),
            DistrictPlacesFragment.newInstance(districtId, districtName, ThemeType.ARTIST.getSearchKey()),
            DistrictPlacesFragment.newInstance(districtId, districtName, ThemeType.DRAMA.getSearchKey()),
            DistrictPlacesFragment.newInstance(districtId, districtName, ThemeType.SHOW.getSearchKey()),
            DistrictPlacesFragment.newInstance(districtId, districtName, ThemeType.MOVIE.getSearchKey())
        )
        binding.districtPlacesViewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        // setupWithViewPager builds the tabs from the adapter, so the tab texts have to be set
        // after this call or they would be replaced.
        binding.themeTypeSelectLayout.setupWithViewPager(binding.districtPlacesViewPager)

        val titles = listOf(
            resources.getString(R.string.tab_all),
            resources.getString(R.string.tab_idol),
            resources.getString(R.string.tab_drama),
            resources.getString(R.string.tab_show),
            resources.getString(R.string.tab_movie)
        )
        // tabCount follows the adapter's five fragments; more tabs than titles would throw
        // IndexOutOfBoundsException.
        for (i in 0 until binding.themeTypeSelectLayout.tabCount) {
            val tab = binding.themeTypeSelectLayout.getTabAt(i)
            tab?.text = titles[i]
        }

        val categories = listOf(
            ThemeType.UNKNOWN,
            ThemeType.ARTIST,
            ThemeType.DRAMA,
            ThemeType.SHOW,
            ThemeType.MOVIE
        )
        binding.districtPlacesViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // position indexes categories, so selecting tab 2 reports DRAMA's search key and
                // display name.
                sendEvent(eventSender, "swipe", categories[position].getSearchKey()
                    , categories[position].getDisplayName())
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible again, so "show" can be sent several
        // times for one instance.
        sendEvent(eventSender, "show")
    }

    override fun onAction(action: String) {
        // The action string from the action bar is used directly as the event name.
        sendEvent(eventSender, action)
    }
}
