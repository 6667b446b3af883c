/*
 * Base activity that gives subclasses a white status bar with dark icons, a portrait lock and a
 * LoadingDialog, and sends the toolbar home item to back navigation. sendEvent adds this screen's
 * trackingId, referrerName and sourceName to each analytics event. It reads those fields at the
 * moment of the call, so set them before the first event.
 */
package com.io.startrip.app

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.celpin.io.Celpin.R
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.LoadingDialog

open class BaseActivity : InjectedActivity() {
    /**
     * AnalyticsTracker 클래스에서 사용하는 추적 필드들
     */
    var trackingId = ""
    var referrerName : String? = null
    var sourceName  : String? = null

    protected lateinit var loader: LoadingDialog

    enum class BaseStatusBarState {
        Light, Dark
    }

    /**
     * Only the LIGHT_STATUS_BAR bit changes, and every other system UI flag in decorView is kept.
     * Light sets the bit so the icons draw dark on the light bar. Dark clears it by and-ing with
     * the bit's inverse.
     */
    fun applyStatusBarState(statusBarState: BaseStatusBarState) {
        var newStatusBarViewVisibility = window.decorView.systemUiVisibility
        if (statusBarState == BaseStatusBarState.Light) {
            newStatusBarViewVisibility = newStatusBarViewVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else if (statusBarState == BaseStatusBarState.Dark) {
            newStatusBarViewVisibility = newStatusBarViewVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = newStatusBarViewVisibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Translucent status has to be cleared and bar-background drawing enabled, or the
        // statusBarColor set next has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.md_white_1000)
        applyStatusBarState(BaseStatusBarState.Light)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // loader is lateinit, so subclasses can use it only after super.onCreate returns.
        loader = LoadingDialog(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 추적 필드를 채워 AnalyticsTracker로 이벤트를 보내는 Wrapper 함수
     */
    fun sendEvent(
        sender: AnalyticsTracker,
        action: String,
        category: String? = null,
        placement: String? = null,
        label: String? = null,
        customLabel1: String? = null,
        customLabel2: String? = null,
        customLabel3: String? = null,
        customLabel4: String? = null,
        customLabel5: String? = null) {
        // Optional labels left at their default reach logEvent as null. referrerName and
        // sourceName come from this activity's fields, not from the arguments.
        sender.logEvent(action, trackingId, category, placement, referrerName, sourceName,
                label, customLabel1, customLabel2, customLabel3, customLabel4, customLabel5)
    }
}
