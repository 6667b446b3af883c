/*
 * Shows the welcome screen and logs a "show" event when it is created. Pressing the start button
 * logs "start_click" and closes the screen.
 */
package com.io.startrip.users.ui.signup

import android.os.Bundle
import app.ui.binding.WelcomeBinding
import com.io.startrip.app.BaseActivity
import com.io.startrip.service.AnalyticsTracker

class WelcomeActivity : BaseActivity() {
    private lateinit var binding: WelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // trackingId must be set before either logEvent call reads it.
        trackingId = "welcome"
        val analyticsTracker: AnalyticsTracker = AnalyticsTracker(this)

        binding.startButton.setOnClickListener {
            analyticsTracker.logEvent("start_click", trackingId)
            finish()
        }
        analyticsTracker.logEvent("show", trackingId)
    }
}
