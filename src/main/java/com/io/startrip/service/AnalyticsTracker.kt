/*
 * Sends Firebase Analytics events tagged with the user, device and session they came from. Each
 * logEvent call builds one Bundle that always carries the stored user id, a device id and the
 * session id, adds only the optional fields the caller passed, and hands it to Firebase under the
 * action name. The device id is created on first use and kept in the "shared" preferences file, so
 * it stays the same across launches.
 */
package com.io.startrip.service

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.io.startrip.app.App
import java.util.UUID

class AnalyticsTracker(private val context: Context) {

    private val analytics = FirebaseAnalytics.getInstance(context)

    fun getDeviceId(): String {
        // Mode 0 is Context.MODE_PRIVATE, so this reads the same file that getUserId reads.
        val preferences = context.getSharedPreferences("shared", 0)
        val deviceid = preferences.getString("deviceId", "")
        // An empty stored value counts as missing, so a blank id is replaced by a new one rather
        // than returned.
        return if (deviceid.isNullOrEmpty()) {
            val generatedDeviceId = UUID.randomUUID().toString()
            // apply() writes in the background; the new id is returned at once without waiting for
            // the write.
            preferences.edit().putString("deviceId", generatedDeviceId).apply()
            generatedDeviceId
        } else {
            deviceid
        }
    }

    fun logEvent(
        action: String, location: String, target: String? = null, name: String? = null,
        context_id: String? = null, context_name: String? = null, param1: String? = null,
        param2: String? = null, param3: String? = null, condition1: String? = null,
        condition2: String? = null, condition3: String? = null
    ) {
        val bundle = Bundle()
        bundle.putString("user_id", getUserId())
        bundle.putString("device_id", getDeviceId())
        bundle.putString("session_id", App.sessionId.toString())
        bundle.putString("location", location)

        // Null arguments are left out of the bundle, so a parameter the caller omitted never
        // appears as a key on the event.
        if(target != null) {
            bundle.putString("target", target)
        }
        if(name != null) {
            bundle.putString("name", name)
        }
        if(context_id != null) {
            bundle.putString("context_id", context_id)
        }
        if(context_name != null) {
            bundle.putString("context_name", context_name)
        }
        if(param1 != null) {
            bundle.putString("param1", param1)
        }
        if(param2 != null) {
            bundle.putString("param2", param2)
        }
        if(param3 != null) {
            bundle.putString("param3", param3)
        }
        if(condition1 != null) {
            bundle.putString("condition1", condition1)
        }
        if(condition2 != null) {
            bundle.putString("condition2", condition2)
        }
        if(condition3 != null) {
            bundle.putString("condition3", condition3)
        }
        analytics.logEvent(action, bundle)
    }

    /**
     * Returns null when no user id is stored; logEvent then puts a null user_id into the bundle.
     */
    fun getUserId(): String? = context.getSharedPreferences("shared", Context.MODE_PRIVATE).getString("userId", null)
}
