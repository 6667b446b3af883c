/*
 * Fragment base that keeps the same three tracking fields as BaseActivity. sendEvent forwards to
 * AnalyticsTracker.logEvent, putting trackingId, referrerName and sourceName in logEvent's order.
 * The fields start empty or null until a subclass sets them.
 */
package com.io.startrip.app

import androidx.fragment.app.Fragment
import com.io.startrip.service.AnalyticsTracker

open class BaseFragment : Fragment() {
    /**
     * AnalyticsTracker 클래스에서 사용하는 추적 필드들
     */
    var trackingId = ""
    var referrerName : String? = null
    var sourceName  : String? = null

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
        sender.logEvent(action, trackingId, category, placement, referrerName, sourceName,
                label, customLabel1, customLabel2, customLabel3, customLabel4, customLabel5)
    }
}
