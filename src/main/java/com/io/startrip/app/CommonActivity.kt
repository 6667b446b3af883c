/*
 * Activity base on ComponentActivity that sets a white status bar with dark icons and locks
 * portrait. onCreate then calls initViews and initData, two empty hooks for subclasses. Both hooks
 * run inside onCreate, so any content a subclass sets only after super.onCreate does not exist yet
 * when they run. The toolbar home item goes to onBackPressed.
 */
package com.io.startrip.app

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import com.celpin.io.Celpin.R

abstract class CommonActivity : ComponentActivity() {
    private var title: String = ""

    enum class CommonStatusBarState {
        Light, Dark
    }

    /**
     * Same bit logic as BaseActivity: only LIGHT_STATUS_BAR is set or cleared, and the other flags
     * are kept.
     */
    fun applyStatusBarState(statusBarState: CommonStatusBarState) {
        var newStatusBarViewVisibility = window.decorView.systemUiVisibility
        if (statusBarState == CommonStatusBarState.Light) {
            newStatusBarViewVisibility =
                newStatusBarViewVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else if (statusBarState == CommonStatusBarState.Dark) {
            newStatusBarViewVisibility = newStatusBarViewVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = newStatusBarViewVisibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without clearing translucency and enabling bar backgrounds, the color set below would
        // not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.md_white_1000)
        applyStatusBarState(CommonStatusBarState.Light)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // initViews runs before initData, so data loading can rely on views prepared there.
        initViews()
        initData()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
    }

    open fun initViews() {}

    open fun initData() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
