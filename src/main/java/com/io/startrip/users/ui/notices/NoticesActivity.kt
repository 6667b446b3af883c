/*
 * Shows the list of notices and logs the user's actions on it. onCreate builds the view, gets the
 * view model, attaches a NoticesController to the recycler view and observes loadNotices. Each
 * Resource goes to onNoticesLoadState, which shows the loader while loading, then hides it and
 * passes the response body to the controller. Item expand and collapse callbacks, onStart and the
 * back press all log events under trackingId.
 */
package com.io.startrip.users.ui.notices

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import retrofit2.Response
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LocalePreferences
import app.ui.binding.NoticesBinding
import app.models.NoticeItemModel
import javax.inject.Inject

class NoticesActivity : NoticesActivityBase(), NoticeItemModel.NoticeListener {

    override fun onNoticeExpanded(notice: Notice) {
        // Both item callbacks log the same arguments, the screen's trackingId plus the notice's id
        // and title, and differ only in the event name.
        eventSender.logEvent("notice_open_click",trackingId,notice.id.toString(),notice.title)
    }

    override fun onNoticeCollapsed(notice: Notice) {
        eventSender.logEvent("notice_close_click",trackingId,notice.id.toString(),notice.title)

    }

    private lateinit var binding: NoticesBinding

    @Inject
    internal lateinit var eventSender : AnalyticsTracker

    @Inject
    internal lateinit var localePreferences: LocalePreferences

    private lateinit var viewModel: NoticesActivityViewModel

    private var controller : NoticesController? = null


    /**
     * Any status other than LOADING, error included, dismisses the loader. On error the data is
     * null, so the list keeps what it already shows.
     */
    private fun onNoticesLoadState(responseResource : Resource<Response<List<Notice>>>){
        when(responseResource.status){
            ResourceStatus.LOADING -> loader.show()
            else -> {
                //hide the loader
                loader.dismiss()
                //get the returned result
                val response = (responseResource.data as Response<List<Notice>>?)
                observeNoticesResponse(response)

            }
        }
    }

    private fun observeNoticesResponse(response: Response<List<Notice>>?) {
        response?.let {
            // Retrofit leaves body() null for unsuccessful HTTP responses, and that case also
            // leaves the current list unchanged.
            if (it.body()==null)return
            // Setting notices makes the controller rebuild its models. An empty list makes it show
            // the empty placeholder.
            controller?.notices = (it.body() as List<Notice>)

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoticesBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // Set before onStart runs, so the "show" event and item events all carry this id.
        trackingId = "my_page_notices"
        val factory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this,factory).get(NoticesActivityViewModel::class.java)


        // set up recycler view...
        controller = NoticesController(this)
        // The locale is copied once. Without this line the controller would keep its English
        // default.
        controller!!.currentLocale =viewModel.currentLocale
        val listener = controller!!
        binding.noticesRecyclerView.setController(listener)

        // load the data and observe it
        viewModel.loadNotices().observe(this, Observer {
            onNoticesLoadState(it)
        })

    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }
}
