package com.io.startrip.app

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Base of [App] that stands where the dependency-injection code of the application goes: it owns
 * the singleton component, built on first use from the application context, and injects [App]
 * once, before the application's own onCreate runs.
 */
abstract class InjectedApplication : Application(), GeneratedComponentManagerHolder {
    private var injected = false

    private val componentManager = ApplicationComponentManager {
        DaggerAppComponent.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    final override fun componentManager(): ApplicationComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppSingletonComponent).inject(UnsafeCasts.unsafeCast<App>(this))
        }
    }
}
