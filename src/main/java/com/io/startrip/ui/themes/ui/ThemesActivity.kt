/*
 * Shows a tabbed pager of theme lists, with one page each for artist, drama, show and movie
 * themes, filled from the view model's fetch of all themes. onCreate sets up the binding, removes
 * theme fragments restored by the fragment manager, and then observes the view model. Each emitted
 * Resource goes through setupTabs, which returns early when there is no response body, as in
 * loading and error states. Opening the screen, going back, action-bar actions and page swipes are
 * each logged to the analytics tracker under the "theme_select" tracking id.
 */
package com.io.startrip.ui.themes.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ActivityThemesBinding
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.FragmentListPagerAdapter
import com.io.startrip.ui.themes.models.Theme
import zenlelor.category.ThemeType
import zenlelor.category.fromKey
import javax.inject.Inject
import retrofit2.Response

class ThemesActivity : ThemesActivityBase(), CommonActionBar.ActionListener {
    private lateinit var viewModel: ThemesActivityViewModel

    @Inject
    lateinit var eventSender: AnalyticsTracker
    private lateinit var binding: ActivityThemesBinding

    private fun setupTabs(
        themeType: String,
        resource: Resource<Response<List<Theme>>>
    ) {
        // Loading and error resources carry null data, and body() is null for an unsuccessful HTTP
        // response, so only a successful response with a body builds the pager.
        val data = resource.data?.body() ?: return

        val idolFragment =
            ThemesFragment.newInstance(
                data.filter {
                    // A page receives only the themes whose type key maps to its ThemeType; a
                    // theme whose key maps to any other value appears on none of the four pages.
                    it.type.fromKey() == ThemeType.ARTIST
                }
            )
        val dramaFragment =
            ThemesFragment.newInstance(
                data.filter {
                    it.type.fromKey() == ThemeType.DRAMA
                }
            )
        val showFragment =
            ThemesFragment.newInstance(
                data.filter {
                    it.type.fromKey() == ThemeType.SHOW
                }
            )
        val movieFragment =
            ThemesFragment.newInstance(
                data.filter {
                    it.type.fromKey() == ThemeType.MOVIE
                }
            )

        // The adapter's page order must match tabTitles and tabTypes below, because both are
        // looked up by page position.
        binding.themesViewPager.adapter =
            FragmentListPagerAdapter(
                supportFragmentManager,
                listOf(idolFragment, dramaFragment, showFragment, movieFragment)
            )
        binding.themeTypeTabLayout.setupWithViewPager(binding.themesViewPager)

        val tabTitles =
            listOf<String>(
                this.resources.getString(R.string.tab_idol),
                this.resources.getString(R.string.tab_drama),
                this.resources.getString(R.string.tab_show),
                this.resources.getString(R.string.tab_movie)
            )
        val tabTypes =
            listOf(
                ThemeType.ARTIST,
                ThemeType.DRAMA,
                ThemeType.SHOW,
                ThemeType.MOVIE
            )

        // setupWithViewPager creates the tabs from the adapter, so their titles are overwritten
        // here afterwards, indexed by tab position.
        for (i in 0 until binding.themeTypeTabLayout.tabCount) {
            val tab = binding.themeTypeTabLayout.getTabAt(i)
            tab?.text = tabTitles[i]
        }
        // Uses the ThemeType ordinal as the page index, so the enum's declaration order must
        // follow the page order ARTIST, DRAMA, SHOW, MOVIE.
        binding.themesViewPager.setCurrentItem(themeType.fromKey().ordinal, false)

        binding.themesViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // The position indexes tabTypes, which lists the pages in adapter order; for example,
            // position 2 logs the SHOW search key and display name.
            override fun onPageSelected(position: Int) {
                eventSender.logEvent(
                    "swipe",
                    trackingId,
                    tabTypes[position].getSearchKey(),
                    tabTypes[position].getDisplayName()
                )
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()

        eventSender.logEvent("back", trackingId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Every event logged by this activity is tagged with trackingId, so it must be set before
        // the "show" event below.
        trackingId = "theme_select"
        viewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory).get(
                ThemesActivityViewModel::class.java
            )
        // Drop theme pages restored by the fragment manager; the pager recreates them
        supportFragmentManager.beginTransaction()
            .apply {
                // The fragment list is read while the transaction is built, and the removals take
                // effect only when it is committed.
                supportFragmentManager.fragments.forEach {
                    if (it is ThemesFragment) {
                        remove(it)
                    }
                }
            }.commit()

        // Without a themeType extra the key "all" is used, and its ThemeType ordinal chooses the
        // starting page.
        val themeType = intent.getStringExtra("themeType") ?: "all"
        binding.actionBar.actionListener = this

        eventSender.logEvent("show", trackingId)

        // Delivery follows this activity's lifecycle; every emission, whether loading, success or
        // error, calls setupTabs, which ignores those without data.
        viewModel.themes.observe(this) {
            setupTabs(themeType, it)
        }
    }

    override fun onAction(action: String) {
        eventSender.logEvent(action, trackingId)
    }
}
