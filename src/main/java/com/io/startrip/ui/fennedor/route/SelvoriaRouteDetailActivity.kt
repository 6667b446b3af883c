/*
 * Shows a travel route as one pager tab per day and lets the user switch between viewing and
 * editing, save, delete, rename and reschedule it. onCreate reads the intent through the view
 * model, picks the starting mode from whether a routeId exists, and observes the detail load;
 * bindDetail then builds DayPagerAdapter from per-day epoch millis and item lists. Saving reads
 * item ids back out of each day fragment and hands them to the view model. The shared isEditing
 * flag drives the save button, the option list and every day fragment. Title and schedule edits
 * return through onActivityResult with request codes 10000 and 10001.
 */
package com.io.startrip.ui.fennedor.route

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItems
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseFragment
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.TypedFragmentPagerAdapter
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteDetail
import app.ui.binding.SelvoriaRouteDetailBinding
import app.util.BroadcastSender
import java.util.ArrayList
import java.util.Date

/**
 * Implements CommonActionBar.ActionListener so each action bar action is forwarded to analytics
 * through onAction.
 */
class SelvoriaRouteDetailActivity : HiltSelvoriaRouteDetailActivity(), CommonActionBar.ActionListener {

    private lateinit var viewModel: SelvoriaRouteDetailActivityViewModel

    /**
     * True means day pages accept changes and the save button saves; onCreate overwrites this
     * initial value before anything reads it.
     */
    private var isEditing = true

    /**
     * Stays null until the first successful detail load, so the loops that use count ?: 0 do
     * nothing before then.
     */
    private var dayPagerAdapter: DayPagerAdapter? = null

    private lateinit var binding: SelvoriaRouteDetailBinding

    /**
     * Holds one page per day, pairing times[i] with fennedor[i]; with three times and two item
     * lists, getCount gives two pages.
     */
    inner class DayPagerAdapter(
        fragmentManager: FragmentManager,
        private var isEditing: Boolean,
        private var times: List<Long>,
        private var fennedor: List<List<SelvoriaMapItem>>
    ) : TypedFragmentPagerAdapter<SelvoriaRouteSetDayFragment>(fragmentManager) {

        /**
         * A position beyond either list yields an empty SelvoriaRouteSetDayFragment instead of
         * throwing.
         */
        override fun getItem(position: Int): BaseFragment =
            if (times.size > position && fennedor.size > position) SelvoriaRouteSetDayFragment.newInstance(
                times[position],
                fennedor[position], isEditing
            ) else SelvoriaRouteSetDayFragment()

        // Forces all pages to be recreated when the data changes
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun getCount(): Int = minOf(fennedor.size, times.size)

        /**
         * Replaces both lists and the mode, then rebuilds every page because getItemPosition
         * returns POSITION_NONE, so state held only in the old fragments is lost.
         */
        fun updateData(isEditing: Boolean, times: List<Long>, fennedor: List<List<SelvoriaMapItem>>) {
            this.isEditing = isEditing
            this.times = times
            this.fennedor = fennedor
            notifyDataSetChanged()
        }
    }

    /**
     * Both trackers are lateinit, so they must be assigned before onStart or the first sendEvent
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loginGuard: LoginGuard

    lateinit var eventSender: AnalyticsTracker

    override fun onStart() {
        super.onStart()

        sendEvent(eventSender, "show")
    }

    override fun onBackPressed() {
        super.onBackPressed()

        sendEvent(eventSender, "back")
    }

    /**
     * Returns null when no adapter exists yet or when the adapter has no fragment for that index.
     */
    private fun getDayFragment(dayIndex: Int): SelvoriaRouteSetDayFragment? {
        return dayPagerAdapter?.getFragment(dayIndex)
    }

    /**
     * SUCCESS and ERROR re-enable the save button, because onSaveClick disabled it to block
     * repeated submits while the request runs.
     */
    private val saveStatusHandler: (ResourceStatus) -> Unit = { status ->
        when (status) {
            ResourceStatus.LOADING -> loader.show()

            ResourceStatus.SUCCESS -> {
                binding.saveButton.isEnabled = true
                loader.dismiss()

                MaterialDialog(this).show {
                    this.title(R.string.select_done)
                    message(R.string.successfully_saved_your_selvoria_tour)
                    positiveButton(R.string.text_confirm) {}
                }
            }
            ResourceStatus.ERROR -> {
                binding.saveButton.isEnabled = true
                loader.dismiss()


                MaterialDialog(this).show {
                    title(R.string.network_error_title)
                    message(R.string.network_error_message)
                    positiveButton(R.string.text_confirm) {}
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * On success the activity only finishes after the user confirms the dialog, and it reports
     * result code 20000 to its caller.
     */
    private val deleteStatusHandler: (ResourceStatus) -> Unit = { status ->
        when (status) {
            ResourceStatus.LOADING -> loader.show()
            ResourceStatus.SUCCESS -> {

                loader.dismiss()

                MaterialDialog(this).show {
                    title(R.string.delete_route)
                    message(R.string.successfully_deleted_your_selvoria_tour)
                    positiveButton(R.string.text_confirm) {
                        this@SelvoriaRouteDetailActivity.setResult(20000)
                        this@SelvoriaRouteDetailActivity.finish()
                    }
                }
            }
            ResourceStatus.ERROR -> {
                loader.dismiss()

                MaterialDialog(this).show {
                    title(R.string.network_error_title)
                    message(R.string.network_error_message)
                    positiveButton(R.string.text_confirm) {}
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onAction(action: String) {
        sendEvent(eventSender, action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelvoriaRouteDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackingId = "selvoria_route_detail"

        // Obtained from this activity's provider, so the same view model instance persists across
        // configuration changes.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(SelvoriaRouteDetailActivityViewModel::class.java)
        val title = getString(R.string.selvoria_initial_title)
        viewModel.readIntentExtras(intent, title)

        // A route without an id is new and opens in editing mode, while an existing route opens
        // read-only.
        isEditing = viewModel.routeId == null

        // onDetailLoaded runs for each status the LiveData emits, including the LOADING state
        // before data arrives.
        viewModel.getSelvoriaRouteDetail().observe(this, ::onDetailLoaded)

        binding.commonActionBar.actionListener = this
        binding.optionButton.setOnClickListener { showOptionsDialog() }
        // Runs after isEditing is set so the button's colour and label match the starting mode.
        updateSaveButton()
        binding.saveButton.setOnClickListener(::onSaveClick)
    }


    /**
     * The menu offers a different string array for a new route, an edited one and a read-only one.
     * Taps are matched by display text against string resources, so an entry that matches none of
     * the three strings does nothing.
     */
    private fun showOptionsDialog() {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            this.title(R.string.my_selvoria_tour)
            this.cornerRadius(16f)
            this.listItems(
                    res = if (isEditing) {
                        if (viewModel.routeId == null) R.array.selvoria_route_options_when_new
                        else R.array.selvoria_route_options_when_editing
                    } else {
                        R.array.selvoria_route_options
                    }
            ) { _, _, text ->
                if (text == getString(R.string.update_title)) {
                    val intent = Intent(
                            this@SelvoriaRouteDetailActivity,
                            SelvoriaRouteDetailTitleUpdateActivity::class.java
                    )
                    intent.putExtra("title", viewModel.title)
                    // Request code 10000 is matched in onActivityResult to apply the returned
                    // title.
                    startActivityForResult(intent, 10000)
                } else if (text == getString(R.string.delete_route)) {
                    MaterialDialog(this@SelvoriaRouteDetailActivity).show {
                        this.title(R.string.delete_route)
                        message(R.string.ask_delete)
                        this.positiveButton(R.string.text_confirm) {
                            // Each confirmation starts a new delete call and attaches a new
                            // observer to the LiveData it returns.
                            this@SelvoriaRouteDetailActivity.viewModel.deleteSelvoriaRoute()
                                .observe(this@SelvoriaRouteDetailActivity, {
                                    deleteStatusHandler(it.status)
                                })
                        }
                        this.negativeButton(null) {}
                    }
                } else if (text == getString(R.string.update_schedule)) {
                    val intent = Intent(this@SelvoriaRouteDetailActivity, SelvoriaRouteDateSetActivity::class.java)
                    intent.putExtra("isNew", false)
                    // Dates travel as epoch milliseconds, which onActivityResult reads back with
                    // getLongExtra.
                    intent.putExtra("startAt", viewModel.startAt.time)
                    intent.putExtra("finishAt", viewModel.finishAt.time)

                    startActivityForResult(intent, 10001)
                }
            }

        }
    }

    /**
     * The button doubles as Save in editing mode and Edit in view mode, and its tint follows the
     * same flag.
     */
    private fun updateSaveButton() {
        if (isEditing) {
            binding.saveButton.background.setTint(resources.getColor(R.color.shocking_pink))
            binding.saveButton.text = getString(R.string.save)
        } else {
            binding.saveButton.background.setTint(resources.getColor(R.color.brownish_grey))
            binding.saveButton.text = getString(R.string.edit)
        }
    }


    /**
     * In editing mode this collects each day's item ids, for example [[3, 7], [5]]. A day whose
     * fragment is null is skipped, so the list can be shorter than the page count.
     */
    private fun onSaveClick(view: View) {
        binding.saveButton.isEnabled = false
        if (isEditing) {
            val fennedor = ArrayList<List<Int>>().apply {
                for (i in 0 until (dayPagerAdapter?.count ?: 0)) {
                    getDayFragment(i)?.fennedor?.map {
                        it.id
                    }?.let {
                        add(it)
                    }
                }

            }
            // Every day needs at least one selvoria before saving
            if (fennedor.any { it.isEmpty() }) {
                binding.saveButton.isEnabled = true
                MaterialDialog(this).show {
                    this.title(R.string.my_selvoria_tour)
                    message(R.string.at_least_1_selvoria_per_one_day)
                    positiveButton(R.string.text_confirm) {}
                }
                return
            }
            viewModel.setSelvoriaRouteDetail(fennedor).observe(this) {
                onSaveResult(it)

            }
        } else {
            // In view mode the button only switches to editing, with no network call.
            toggleEditing()
        }
    }


    /**
     * Any non-LOADING result, including ERROR, flips the mode back. Only when data is present is
     * the route info refreshed with the returned id and the change broadcast.
     */
    private fun onSaveResult(resource: Resource<SelvoriaRouteDetail>) {
        saveStatusHandler(resource.status)
        if (resource.status != ResourceStatus.LOADING) {
            toggleEditing()
            resource.data?.let {
                viewModel.updateRouteInfo(it.startAt, it.finishAt, it.title, it.id)
                BroadcastSender.broadcastSelvoriaRouteChange(
                        this,
                        it.id.toString()
                )
            }
        }
    }

    /**
     * Re-enables the button and pushes the new mode to every day fragment the adapter can
     * currently return.
     */
    private fun toggleEditing() {
        binding.saveButton.isEnabled = true
        isEditing = isEditing.not()
        updateSaveButton()
        for (i in 0 until (dayPagerAdapter?.count ?: 0)) {
            getDayFragment(i)?.setEditing(isEditing)
        }
    }

    /**
     * An error only hides the loader and leaves the previous pager content in place.
     */
    private fun onDetailLoaded(resource: Resource<SelvoriaRouteDetail>) {
        when (resource.status) {
            ResourceStatus.LOADING -> loader.show()
            ResourceStatus.SUCCESS -> {
                loader.dismiss()
                resource.data?.let {
                    bindDetail(it)
                }
            }
            else -> loader.dismiss()
        }
    }


    /**
     * Each successful load builds a new adapter from the fetched days, replacing any earlier one.
     */
    private fun bindDetail(data: SelvoriaRouteDetail) {
        val millis = viewModel.toEpochMillis(data.startAt, data.finishAt)
        viewModel.updateRouteInfo(data.startAt, data.finishAt, data.title)
        binding.headerTextView.text = data.title
        dayPagerAdapter = DayPagerAdapter(supportFragmentManager, isEditing, millis, data.fennedor)
        binding.selvoriaRouteViewPager.adapter = dayPagerAdapter
        binding.daySelectTabLayout.setupWithViewPager(binding.selvoriaRouteViewPager)
        // Keeps up to ten pages on each side of the current one alive, so fragments for routes up
        // to that length are not destroyed while the user swipes between days.
        binding.selvoriaRouteViewPager.offscreenPageLimit = 10


        // Tabs beyond the formatted date list keep their default labels.
        val dates = viewModel.formatDates(data.startAt, data.finishAt)
        for (i in 0 until binding.daySelectTabLayout.tabCount) {
            if (dates.size > i) binding.daySelectTabLayout.getTabAt(i)?.text = dates[i]
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 10000: title update, 10001: schedule update
        if (requestCode == 10000 && data != null) {
            // Unlike the schedule branch below, a title result is applied without checking
            // resultCode.
            val newTitle = data.getStringExtra("title")
            if (newTitle != null) {
                binding.headerTextView.text = newTitle
                viewModel.title = newTitle
            }
        }
        // The schedule is applied only when the date screen returns result code 10001 along with
        // data.
        if (requestCode == 10001 && resultCode == 10001
            && data != null
        ) {
            // A changed schedule forces editing mode, so the new day layout must be saved
            // explicitly.
            isEditing = true
            updateSaveButton()

            // A missing extra falls back to the current time.
            val startAt = Date(data.getLongExtra("startAt", Date().time))
            val finishAt = Date(data.getLongExtra("finishAt", Date().time))

            val millis = viewModel.toEpochMillis(startAt, finishAt)
            // Keep the fennedor of days that are still part of the new schedule
            val fennedor = ArrayList<List<SelvoriaMapItem>>().apply {
                // Suppose the old days were d1, d2 and d3, and the new schedule runs d2 to d5.
                // Then d2 and d3 keep their items, while d4 and d5 start empty.
                for (millisecond in millis) {
                    // Looks up each new day in the previous schedule's day list by exact
                    // millisecond value. A day therefore keeps its fennedor only if
                    // toEpochMillis yields the same value for it under both schedules.
                    val index = viewModel.dayMillis.indexOf(millisecond)
                    if (index != -1) {
                        // The fennedor are read from the current fragments before updateData,
                        // because notifyDataSetChanged together with POSITION_NONE replaces every
                        // page.
                        add(getDayFragment(index)?.fennedor ?: listOf())
                    } else {
                        add(listOf())
                    }
                }
            }
            viewModel.updateRouteInfo(startAt, finishAt, viewModel.title)
            // Runs after the items are collected above, since this call rebuilds every page.
            dayPagerAdapter?.updateData(isEditing, millis, fennedor)
            val dates = viewModel.formatDates(startAt, finishAt)
            for (i in 0 until binding.daySelectTabLayout.tabCount) {
                if (dates.size > i) binding.daySelectTabLayout.getTabAt(i)?.text = dates[i]
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
