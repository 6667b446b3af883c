/*
 * Detail screen for one theme. It reads the theme's id and names from the launching intent, shows
 * the name in the header, and pages through four ThemePlacesFragment tabs: all, restaurant, cafe
 * and playground. Before it builds the pager, it removes any ThemesFragment held by its fragment
 * manager. Analytics go through sendEvent, using trackingId, referrerName and sourceName set in
 * onCreate. It sends "show" on every onStart, "back" on back press, "swipe" with the place type on
 * page selection, and any action-bar action by its name.
 */
package com.io.startrip.ui.themes.ui.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ThemeDetailBinding
import com.celpin.io.Celpin.R
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.FragmentListPagerAdapter
import com.io.startrip.ui.themes.ui.ThemesFragment
import javax.inject.Inject
import place.PlaceType

class ThemeDetailActivity : ThemeDetailActivityBase(), CommonActionBar.ActionListener {

    /**
     * 0 is the fallback when the intent has no "themeId" extra.
     */
    private var themeId: Int = 0
    private var themeName: String = ""

    @Inject
    lateinit var signInActivityService: LoginGuard
    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: ThemeDetailActivityViewModel

    private lateinit var binding: ThemeDetailBinding

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is sent after super.onBackPressed has already handled the back navigation.
        sendEvent(eventSender, "back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThemeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        themeId = intent.getIntExtra("themeId", 0)
        // Missing name extras become empty strings through orEmpty, so the header can show blank
        // text.
        themeName = intent.getStringExtra("themeName").orEmpty()
        val themeNameKo = intent.getStringExtra("themeNameKo").orEmpty()
        trackingId = "theme_detail_places"
        // The referrer is the theme id as text; for example, theme 12 gives "12".
        referrerName = themeId.toString()
        sourceName = themeNameKo

        binding.headerTextView.text = themeName

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(ThemeDetailActivityViewModel::class.java)

        // This removes every ThemesFragment found in this activity's fragment manager, all in one
        // transaction. commit only schedules the removal, so it runs asynchronously rather than
        // before the next line.
        val fm = supportFragmentManager.beginTransaction()
        for (f in supportFragmentManager.fragments) {
            if (f is ThemesFragment)
                fm.remove(f)
        }
        fm.commit()
        // The order of this list fixes page positions 0 to 3. It must stay aligned with tabNames
        // and with the types list in onPageSelected.
        val pagerAdapter = FragmentListPagerAdapter(
            supportFragmentManager,
            listOf(
                ThemePlacesFragment.newInstance(themeId = themeId, themeName = themeName, placeType = "all"),
                ThemePlacesFragment.newInstance(themeId = themeId, themeName = themeName, placeType = "restaurant"),
                ThemePlacesFragment.newInstance(themeId = themeId, themeName = themeName, placeType = "cafe"),
                ThemePlacesFragment.newInstance(themeId = themeId, themeName = themeName, placeType = "playground")
            )
        )

        with(binding) {
            themePlacesViewPager.adapter = pagerAdapter
            // The tabs are created from the pager's adapter. The loop below relies on tabCount not
            // exceeding the four names; otherwise tabNames[i] throws IndexOutOfBoundsException.
            placeTypeTabLayout.setupWithViewPager(themePlacesViewPager)
            val tabNames = listOf(
                resources.getString(R.string.tab_all),
                resources.getString(R.string.tab_restaurant),
                resources.getString(R.string.tab_cafe),
                resources.getString(R.string.tab_playground),
            )
            for (i in 0 until placeTypeTabLayout.tabCount) {
                placeTypeTabLayout.getTabAt(i)?.text = tabNames[i]
            }
            themePlacesViewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The position indexes the types list, and the "all" page maps to
                // PlaceType.UNKNOWN. For example, swiping to position 2 sends the CAFE key and
                // label.
                override fun onPageSelected(position: Int) {
                    // Same order as the pager's tabs
                    val types = listOf(
                        PlaceType.UNKNOWN,
                        PlaceType.RESTAURANT,
                        PlaceType.CAFE,
                        PlaceType.PLAYGROUND
                    )
                    sendEvent(eventSender, "swipe",  types[position].getTypeKey(), types[position].getLabel())
                }
            })
        }

        // This registers the activity so that onAction forwards each action-bar action string as
        // an event.
        binding.commonActionBar.actionListener = this
    }
    override fun onStart() {
        super.onStart()
        // This runs every time the activity becomes visible again, including on return from
        // another screen.
        sendEvent(eventSender, "show")
    }

    override fun onAction(action: String) {
        sendEvent(eventSender, action)
    }
}
