/*
 * Hosts the main screen: a bottom-navigation container that switches among preloaded fragments,
 * while also driving startup checks, location tracking and incoming-link routing. onCreate builds
 * the view and the fragments. Each onStart logs the screen, hands the messaging token to
 * MainViewModel, and then opens the tutorial, opens theme selection, or starts location updates
 * and routes any link the launch intent carries. Location results flow into the view model, the
 * home fragment and an app-local broadcast, and onStop unregisters the callback. trackingId
 * changes on tab switches and tags every analytics event sent through eventSender.
 */
package com.io.startrip.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.io.startrip.app.BaseFragment
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.DeepLinkRouter
import com.io.startrip.service.LocalePreferences
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.fennedor.ui.FennedorHomeFragment
import com.io.startrip.ui.entrance.TutorialActivity
import com.io.startrip.ui.main.common.MainActionBar
import com.io.startrip.ui.main.home.HomeFragment
import com.io.startrip.ui.stories.ui.StoriesFragment
import com.io.startrip.users.ui.themes.FavoriteThemesSelectActivity
import activities.ActivitiesFragment
import app.posts.PostsFragment
import app.ui.binding.MainActivityBinding
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import javax.inject.Inject

class MainActivity : MainActivityBase(), MainActionBar.ActionListener {

    @Inject lateinit var localePreferences: LocalePreferences
    @Inject lateinit var signInActivityService: LoginGuard
    @Inject lateinit var eventSender: AnalyticsTracker
    @Inject lateinit var navigator: DeepLinkRouter

    /**
     * Fragments are created once per activity instance and reused. Tab switches only hide and show
     * them, so each keeps its state while hidden.
     */
    private val homeFragment = HomeFragment()
    private val storyFragment = StoriesFragment()
    private val selvoriaFragment = FennedorHomeFragment()
    private val themeFragment = PostsFragment()
    private val activityFragment = ActivitiesFragment()

    /**
     * The first back press sets this, and a runnable posted 2000 ms later resets it. A second
     * press inside that window exits.
     */
    private var backPressedOnce = false
    private lateinit var currentFragment: BaseFragment
    private lateinit var binding: MainActivityBinding
    private lateinit var viewModel: MainViewModel
    /**
     * Holds the callback registered with the fused location client so onStop can unregister it. It
     * is null whenever no updates are registered.
     */
    private var locationCallback: LocationCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackingId = "main_home"
        // The default factory is scoped to this activity, so the same view model instance comes
        // back across configuration changes.
        viewModel = ViewModelProvider(this, this.defaultViewModelProviderFactory)[MainViewModel::class.java]
        binding.mainActionBar.actionListener = this
        setupFragments()
    }

    override fun onStart() {
        super.onStart()
        eventSender.logEvent("show", trackingId)
        // The token request is asynchronous. checkUserDetail still runs with null when fetching
        // fails.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener {
                val token = if (it.isSuccessful) it.result else null
                viewModel.checkUserDetail(token)
            }
        // These branches are exclusive. Location updates and link handling run only when the
        // tutorial is not due and at least one favorite theme exists; otherwise the link stays on
        // the intent for a later onStart.
        if (viewModel.shouldShowTutorial()) {
            startActivity(Intent(this, TutorialActivity::class.java))
        } else {
            if (viewModel.hasNoFavoriteThemes()) {
                val intent = Intent(this, FavoriteThemesSelectActivity::class.java)
                startActivityForResult(intent, 20014)
            } else {
                requestLocationUpdates()
                handleIntentLink()
            }
        }
    }

    override fun onStop() {
        // Registration happens again on the next onStart. Clearing the field keeps a later onStop
        // from removing the same callback twice.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
        locationCallback = null
        super.onStop()
    }

    private fun requestLocationUpdates() {
        TedPermission.create()
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    // Requests high accuracy with updates about every 10000 ms, and accepts them
                    // as often as every 1000 ms.
                    val request = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(10000)
                        .setFastestInterval(1000)

                    val listener = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            // Only the first location of a batched result is used. An empty batch
                            // changes nothing.
                            val location = locationResult.locations.firstOrNull()
                            location?.let {
                                viewModel.updateLocation(it)
                                homeFragment.loadAroundPlaces(it)
                                val intent = Intent()
                                intent.action = "com.startrip.io.broadcast.location"
                                // Restricting the broadcast to this package keeps the latitude and
                                // longitude extras within the app's own receivers.
                                intent.setPackage(packageName)
                                intent.putExtra("latitude", it.latitude)
                                intent.putExtra("longitude", it.longitude)
                                sendBroadcast(intent)
                            }
                        }
                    }

                    // Permission is checked again because requestLocationUpdates needs fine or
                    // coarse location. The callback is stored only when registration actually
                    // happens.
                    if ((ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                        locationCallback = listener
                        // Delivery on the main looper lets onLocationResult touch the view model
                        // and home fragment directly.
                        LocationServices.getFusedLocationProviderClient(this@MainActivity).requestLocationUpdates(request, listener, Looper.getMainLooper())
                    }
                }

                // Denial does nothing beyond the denied message configured below. Permission is
                // asked again on the next onStart that reaches this path.
                override fun onPermissionDenied(deniedPermissions: MutableList<String?>?) {
                }

            })
            .setDeniedMessage(com.celpin.io.Celpin.R.string.permission_deny_message_location)
            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .check()
    }

    /**
     * Routes links from two sources: a Firebase Dynamic Link resolved asynchronously, and the
     * intent's data URI or "link" extra, checked right away. Both can fire for one intent, because
     * the synchronous check does not wait for the dynamic-link lookup.
     */
    private fun handleIntentLink() {
        Firebase.run {
            dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this@MainActivity) { pendingDynamicLinkData ->
                    val alink = pendingDynamicLinkData != null
                    if (alink) {
                        // Only the "link" query parameter of a resolved dynamic link is routed. A
                        // link without it is ignored.
                        pendingDynamicLinkData!!.link?.run {
                            getQueryParameter("link")?.let {
                                navigator.handleLink(it)
                            }
                        }
                    }
                }
                .addOnFailureListener(this@MainActivity) { exception ->
                    Snackbar.make(findViewById<View>(android.R.id.content)!!, "Error: " + exception.localizedMessage, Snackbar.LENGTH_LONG).show()
                }
            val uri = intent.data
            val linkStr = intent.getStringExtra("link")
            if (uri != null) {
                // URIs with the host kakaolink carry their destination in the "path" query
                // parameter. Any other URI goes to handleUri whole.
                if (uri.host == "kakaolink") {
                    val path = uri.getQueryParameter("path")
                    path?.let { navigator.routePath(it) }
                } else {
                    navigator.handleUri(uri)
                }
                // The activity keeps this intent, so consuming the data and the extra stops the
                // same link from being routed again on the next onStart.
                intent.data = null
            } else if (linkStr != null) {
                navigator.handleLink(linkStr)
                intent.removeExtra("link")
            }
        }
    }

    /**
     * Removes fragments the manager already holds, such as ones restored after recreation, so
     * fresh instances do not stack over them. It then adds home visible and story and activity
     * hidden in one container, and wires bottom navigation to swap visibility.
     */
    private fun setupFragments() {
        supportFragmentManager.fragments.forEach {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        supportFragmentManager.beginTransaction()
                .add(binding.mainFrameLayout.id, homeFragment)
                .commit()
        supportFragmentManager.beginTransaction()
                .add(binding.mainFrameLayout.id, storyFragment)
                .hide(storyFragment)
                .commit()
        supportFragmentManager.beginTransaction()
                .add(binding.mainFrameLayout.id, activityFragment)
                .hide(activityFragment)
                .commit()

        // This must always name the visible fragment, because every tab switch hides whatever it
        // points to.
        currentFragment = homeFragment
        binding.mainBottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Each branch logs the tab event under the previous screen's trackingId, then
                // switches trackingId to the new screen.
                com.celpin.io.Celpin.R.id.action_page_1 -> {
                    supportFragmentManager.beginTransaction()
                            .hide(currentFragment)
                            .show(homeFragment)
                            .commit()
                    eventSender.logEvent("tab_home", trackingId)
                    trackingId = "main_home"
                    currentFragment = homeFragment
                }
                com.celpin.io.Celpin.R.id.action_page_2 -> {
                    supportFragmentManager.beginTransaction()
                            .hide(currentFragment)
                            .show(storyFragment)
                            .commit()
                    currentFragment = storyFragment
                    eventSender.logEvent("tab_story", trackingId)
                    trackingId = "story_home"
                }
                com.celpin.io.Celpin.R.id.action_page_5 -> {
                    supportFragmentManager.beginTransaction()
                            .hide(currentFragment)
                            .show(activityFragment)
                            .commit()
                    currentFragment = activityFragment
                    eventSender.logEvent("tab_activity", trackingId)
                    trackingId = "activity_home"
                }
            }
            // Runs for every selection. For an unmatched item id nothing is swapped and the
            // current trackingId is logged again; returning true keeps the item selected.
            eventSender.logEvent("show", trackingId)
            true
        }
    }

    override fun onBackPressed() {
        // For example, a press at t=0 shows the toast, a press at t=1500 ms exits, and a press at
        // t=2500 ms shows the toast again.
        if (backPressedOnce) {
            super.onBackPressed()
            // The back event is logged after the superclass has handled the press.
            eventSender.logEvent("back", trackingId)
        } else {
            backPressedOnce = true
            Toast.makeText(this, getString(com.celpin.io.Celpin.R.string.click_back_twice_to_exit), Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
        }
    }

    override fun onAction(action: String) {
        eventSender.logEvent(action, trackingId)
    }

}
