package com.io.startrip.app

import android.app.Application

/**
 * Base of [App] that stands where the dependency-injection code of the application goes.
 */
abstract class InjectedApplication : Application()
