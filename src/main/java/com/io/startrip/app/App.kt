/*
 * Sets up the application process: onCreate installs debug logging and a process-lifecycle
 * observer, registers monitoring and initializes SDKs. It then reads the saved locale from the
 * "shared" preferences, applies it and copies it into LocalePreferences, before Kakao and session
 * setup. The low-memory callbacks hand their work to Glide's memory cache.
 */
package com.io.startrip.app

import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.util.AppLifecycleObserver
import com.io.startrip.service.LocalePreferences
import initializer.SdkInitializer
import kakao.KakaoInitializer
import localization.LocaleManager
import logging.Logger
import monitor.AppMonitor
import preferences.AppPreferences
import sdk.PlatformSdk
import session.SessionTracker
import java.util.UUID

class App : InjectedApplication() {
    companion object {
        /**
         * Random for each process that loads App, but it is a var, so other code may replace it.
         */
        var sessionId: UUID = UUID.randomUUID()
    }

    override fun onCreate() {
        super.onCreate()
        // Logger
        Logger.plant(Logger.DebugTree())
        // Lifecycle
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        AppMonitor.register(this)
        try {
            SdkInitializer.initialize(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Locale
        val sp = AppPreferences(this, name = "shared")
        val locale = sp.getLocale()
        LocaleManager.getInstance(this, locale).applyLocale(this, locale)
        val l = LocalePreferences(this)
        l.setLocale(sp.getLocale())
        // Kakao
        val key = getString(R.string.kakao_native_app_key)
        KakaoInitializer.init(this, key)
        PlatformSdk.initialize(applicationContext)
        SessionTracker.start(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // level is the platform trim level, passed to Glide unchanged.
        Glide.get(this).trimMemory(level)
    }
}
