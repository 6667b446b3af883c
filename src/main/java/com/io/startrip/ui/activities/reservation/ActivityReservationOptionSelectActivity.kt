/*
 * Shows an activity's bookable options, lets the user pick one and set a count for each of its age
 * groups, then opens the payment screen with those choices. In onCreate the intent extras are
 * read, the view model's options LiveData is observed, and handleOptionsState hands the loaded
 * list to the controller, which renders it. The controller calls back into onOptionSelected and
 * onAgeGroupCountChanged, and its selectedId and selectedAgeItems hold the selection state. On the
 * next-button click, handleNextClick reads that controller state and builds the payment info.
 */
package com.io.startrip.ui.activities.reservation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import retrofit2.Response as ApiResponse
import app.ui.binding.ActivityDetailOptionSelectBinding
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.activities.models.ActivityOptionItem
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo
import activity.epoxy.AgeGroupModel
import activity.epoxy.OptionModel
import java.util.Date

class ActivityReservationOptionSelectActivity : HiltReservationOptionSelect(),
    OptionModel.OnOptionClickListener,
    AgeGroupModel.OnCountChangeListener {
    private var controller: ActivityReservationOptionSelectController? = null
    private lateinit var viewModel: ActivityReservationOptionSelectActivityViewModel
    lateinit var eventSender: AnalyticsTracker
    private lateinit var binding: ActivityDetailOptionSelectBinding

    /**
     * Maps each load state onto the loader dialog. On success, a null resource or a null response
     * body becomes an empty list, which renders only the header. On error the loader closes and
     * the current options stay as they were.
     */
    private fun handleOptionsState(resource: Resource<ApiResponse<List<ActivityOptionItem>>>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                loader.show()
            }
            ResourceStatus.SUCCESS -> {
                loader.dismiss()
                controller?.options = resource.data?.body() ?: listOf()
            }
            ResourceStatus.ERROR -> {
                loader.dismiss()
            }
        }
    }

    private fun handleNextClick(
        activityId: Int,
        activityTitle: String,
        activityTitleKo: String,
        startAt: Long,
        endAt: Long,
        reservationType: String,
        it: View
    ) {
        // Reads the selection straight from the controller, so it reflects every click made so
        // far.
        val ageOptions = controller?.selectedAgeItems?.toList() ?: listOf()
        val selectedOptionId = controller?.selectedId ?: 0
        val selectedOption = controller?.options?.find { it.id == selectedOptionId }
        // An option id that is not in the loaded list gives an empty title.
        val selectedOptionTitle = selectedOption?.title ?: ""
        // Nothing happens when the activityId extra was missing (it defaults to 0), when no option
        // is chosen (selectedId stays 0), or when the chosen option has no age groups.
        if (activityId <= 0 || selectedOptionId <= 0 || ageOptions.isEmpty()) {
            return
        }
        val intent = Intent(this, ActivityReservationPaymentActivity::class.java)
        // Age groups still at zero are filtered out. For example, counts Adult 2 and Child 0 pass
        // only the Adult item.
        val paymentInfo = ActivityReservationPaymentInfo(
            activityId,
            activityTitle,
            activityTitleKo,
            selectedOptionId,
            selectedOptionTitle,
            startAt,
            endAt,
            ageOptions.filter { it.count > 0 },
            listOf(),
            reservationType
        )
        intent.putExtra("info", paymentInfo)
        startActivity(intent)
        sendEvent(eventSender, "next_click")
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityDetailOptionSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activityId = intent.getIntExtra("activityId", 0)
        val activityTitle = intent.getStringExtra("activityTitle") ?: ""
        val activityTitleKo = intent.getStringExtra("activityTitleKo") ?: ""
        // When the startAt and endAt extras are absent, both default to the same current time in
        // milliseconds.
        val reservationType = intent.getStringExtra("reservationType") ?: "reservation_immediate"
        val time = Date().time
        val startAt = intent.getLongExtra("startAt", time)
        val endAt = intent.getLongExtra("endAt", time)
        // These fields are set in onCreate, which runs before onStart sends the show event.
        trackingId = "activity_reservation_option_select"
        referrerName = activityId.toString()
        sourceName = activityTitleKo
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(ActivityReservationOptionSelectActivityViewModel::class.java)
        // The controller is created before the options are observed, so handleOptionsState always
        // finds a controller to fill.
        controller = ActivityReservationOptionSelectController(this@ActivityReservationOptionSelectActivity)
        // The locale is set before the first options arrive, so the first build already uses it.
        controller?.currentLocale = viewModel.locale
        controller?.let { this.binding.optionSelectRecyclerView.setController(it) }
        viewModel.loadOptions(activityId).observe(this) {
            handleOptionsState(it)
        }
        binding.nextButton.setOnClickListener {
            handleNextClick(
                activityId,
                activityTitle,
                activityTitleKo,
                startAt,
                endAt,
                reservationType,
                it
            )
        }
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    override fun onOptionSelected(option: ActivityOptionItem) {
        // Setting selectedId rebuilds the controller's age list from this option's groups, with
        // every count at zero. Picking another option, or the same one again, therefore clears the
        // earlier counts.
        controller?.selectedId = option.id
        sendEvent(
            eventSender,
            "option_select",
            option.id.toString(),
            option.title,
            option.discountPrice.toString()
        )
        // The 120 ms delay gives the asynchronous model build time to add the age group rows, so
        // the scroll reaches the new last row.
        scrollToLastItemDelayed(this.binding.optionSelectRecyclerView)
    }

    override fun onAgeGroupCountChanged(
        count: Int,
        ageItem: ActivityReservationPaymentInfo.AgeOptionItem
    ) {
        // The controller stores the new count before it forwards this call, so this check sees the
        // current counts. With counts 0 and 2 the button is enabled, and after lowering to 0 and 0
        // it is disabled.
        val enabled = controller?.selectedAgeItems?.any { it.count > 0 } ?: false
        binding.nextButton.isEnabled = enabled
        sendEvent(
            eventSender,
            "menu_count_change",
            ageItem.count.toString(),
            ageItem.title,
            ageItem.price.toString()
        )

    }

    private fun scrollToLastItemDelayed(recyclerView: RecyclerView) {
        recyclerView.postDelayed({
            scrollToLastItem(recyclerView)
        }, 120L)
    }

    private fun scrollToLastItem(recyclerView: RecyclerView) {
        // The last position is item count minus one, counting the header rows.
        val lastItemPos: Int = recyclerView.adapter!!.itemCount - 1
        recyclerView.smoothScrollToPosition(lastItemPos)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }
}
