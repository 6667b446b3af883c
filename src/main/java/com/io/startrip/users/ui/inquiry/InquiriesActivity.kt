/*
 * Hosts three inquiry tabs (service, order, cancellation) in a ViewPager linked to a TabLayout,
 * with an upload button shown on the service tab. onCreate first clears leftover BaseFragment
 * instances, then builds the tab fragments, wires the pager and tab titles, and registers the page
 * and click listeners. The upload button launches ServiceInquiryUploadActivity through a result
 * launcher. A result code of 20015 that carries data is passed to the first tab's
 * refreshInquiries. Tab swipes, action bar actions and back presses are logged under trackingId.
 */
package com.io.startrip.users.ui.inquiry

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.binding.InquiriesActivityBinding
import app.inquiry.ui.CancellationInquiriesFragment
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseFragment
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.FragmentListPagerAdapter
import com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragment
import com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragment
import com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivity
import javax.inject.Inject
import app.util.setGone
import app.util.setVisible

class InquiriesActivity : InquiriesActivityBase(), CommonActionBar.ActionListener {

    private lateinit var binding: InquiriesActivityBinding
    
    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: InquiriesActivityViewModel
    /**
     * Order matters: index 0 must be the service tab, because the page listener and the result
     * callback both treat position 0 as that tab.
     */
    private var tabFragments: List<BaseFragment> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InquiriesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackingId = "my_page_inquiries"
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(InquiriesActivityViewModel::class.java)

        // Removes any BaseFragment still attached, such as those the fragment manager restores
        // after recreation, so the pager shows only the new instances in tabFragments.
        supportFragmentManager.beginTransaction().also {
            supportFragmentManager.fragments.forEach { f ->
                if (f is BaseFragment)
                    it.remove(f)
            }
        }.commit()

        binding.actionBar.actionListener = this
		eventSender.logEvent("show", trackingId)

        tabFragments = listOf(
                ServiceInquiriesFragment(),
                OrderInquiriesFragment(),
                CancellationInquiriesFragment())

        binding.viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, tabFragments)

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val tabTitles: List<String> = listOf(
                resources.getString(R.string.tab_service_inquiry),
                resources.getString(R.string.tab_order_inquiry),
				resources.getString(R.string.tab_cancellation_inquiry))
		// tabIds and tabTitles are indexed by the same position as tabFragments, so adding a tab
		// means extending all three lists together.
		val tabIds: List<String> = listOf("service_inquiry",
				"order_inquiry",
				"cancellation_inquiry")

        // The tab count comes from the adapter, which has three tabs; if it ever had more tabs
        // than tabTitles, this would throw IndexOutOfBoundsException.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.text = tabTitles[i]
        }
        // This runs before the listener is added, so the first page logs no swipe event, and the
        // upload button keeps the visibility it already has.
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }


            // For example, position 1 logs "order_inquiry" with the order tab title and hides the
            // upload button.
            override fun onPageSelected(position: Int) {
				eventSender.logEvent("swipe", trackingId, tabIds[position], tabTitles[position])
                if (position == 0)
                    binding.uploadInquiryButton.setVisible()
                else
                    binding.uploadInquiryButton.setGone()
            }
        })

        binding.uploadInquiryButton.setOnClickListener {
			onUploadClick(it)
		}
    }

    private fun onUploadClick(v: View) {
        val intent = Intent(this, ServiceInquiryUploadActivity::class.java)
        activityResultLauncher.launch(intent)

        eventSender.logEvent("inquiry_write_click", trackingId)
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        // A successful upload refreshes the service inquiry list
        if (result.resultCode == 20015) {
            result.data?.let { data ->
                tabFragments.firstOrNull()?.let {
                    if (it is ServiceInquiriesFragment)
                        it.refreshInquiries(data)
                }
            }
        }
    }

    /**
     * Action strings from the action bar are used directly as analytics event names.
     */
    override fun onAction(action: String) {
        eventSender.logEvent(action, trackingId)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent("back", trackingId)
    }
}
