/*
 * Lists previous selvoria routes in pages, taken from PreviousSelvoriaRoutesViewModel.routes and
 * rendered by PreviousSelvoriaRoutesController, and opens a route's detail screen on tap for users
 * who pass the login check. The list reloads through viewModel.refresh in two cases: when a
 * returning screen reports result code 10002, and when the route-change broadcast arrives. The
 * receiver turns that broadcast into a routeChangeNotifier post, which onCreate observes.
 * Analytics events are sent for showing the screen, going back, toolbar actions and item taps.
 */
package com.io.startrip.ui.fennedor.ui.previous

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import app.ui.binding.PreviousSelvoriaRoutesBinding
import selvoria.OnRouteItemClickListener
import javax.inject.Inject

class PreviousSelvoriaRoutesActivity : PreviousSelvoriaRoutesActivityBase(),
    OnRouteItemClickListener,
    CommonActionBar.ActionListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    private lateinit var viewModel: PreviousSelvoriaRoutesViewModel
    private lateinit var binding: PreviousSelvoriaRoutesBinding
    private var controller: PreviousSelvoriaRoutesController? = null
    /**
     * Carries the route id from each change broadcast, or null if the extra is missing; its only
     * observer here ignores the value and just refreshes.
     */
    val routeChangeNotifier = MutableLiveData<String>()
    private val routeChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.startrip.io.broadcast.selvoria_route_change" -> {
                    val routeId = intent.getStringExtra("selvoria_route")
                    routeChangeNotifier.postValue(routeId)
                }
            }
        }
    }

    override fun onRouteItemClick(routeItem: SelvoriaRouteItem) {
        // Returns early when requireLogin reports true, so no detail screen opens and no event is
        // sent.
        if (signInActivityService.requireLogin(trackingId, eventSender))
            return
        val intent = Intent(this, SelvoriaRouteDetailActivity::class.java)
        // The id is sent as a string under "routeId"; the click event below is sent only when the
        // id is non-null.
        intent.putExtra("routeId", routeItem.id.toString())
        startActivityForResult(intent, 10000)
        routeItem.id?.let {
            sendEvent(eventSender, "selvoria_route_item_click", it.toString(), routeItem.title)
        }
    }

    override fun onAction(action: String) {
        sendEvent(eventSender, action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any returning screen that sets 10002 triggers a
        // reload, whatever the request code.
        if (resultCode == 10002) {
            viewModel.refresh()
        }
    }

    override fun onBackPressed() {
        // The "back" event is sent after super.onBackPressed has already started leaving the
        // screen.
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreviousSelvoriaRoutesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.selvoriaRoutesToolbar)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(
            PreviousSelvoriaRoutesViewModel::class.java
        )
        val routesController = PreviousSelvoriaRoutesController(this)
        controller = routesController
        binding.selvoriaRoutesRecyclerView.setController(routesController)
        binding.selvoriaRoutesRecyclerView.adapter = routesController.adapter
        binding.selvoriaRoutesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Setting currentLocale makes the controller rebuild its models; it is set before routes
        // is observed so the first rows already use the saved locale. It is read only once here,
        // so a later change isn't picked up by this instance.
        controller?.currentLocale = viewModel.locale
        viewModel.routes.observe(this) { routes -> controller?.submitList(routes) }
        // Every change broadcast rebuilds the paged list from the start via refresh.
        routeChangeNotifier.observe(this) { viewModel.refresh() }
        // Toolbar actions arrive in onAction and are logged under their action name.
        binding.selvoriaRoutesActionBar.actionListener = this
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.startrip.io.broadcast.selvoria_route_change")
        // Not exported, so only broadcasts from inside this app reach the receiver; it is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, routeChangeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Throws if the receiver isn't registered; the exception is ignored so destruction
            // goes ahead.
            unregisterReceiver(routeChangeReceiver)
        } catch (e: Exception) { }
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the activity becomes visible, including on return from a detail screen,
        // so one instance can send "show" many times.
        sendEvent(eventSender, "show")
    }
}
