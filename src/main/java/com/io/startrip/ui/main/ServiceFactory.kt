/*
 * Builds a DeepLinkRouter or LoginGuard from a Context, returning a new instance on every call.
 */
package com.io.startrip.ui.main

import android.content.Context
import com.io.startrip.service.DeepLinkRouter
import com.io.startrip.service.LoginGuard

object ServiceFactory {
    fun createNavigator(context: Context): DeepLinkRouter {
        return DeepLinkRouter(context)
    }

    fun createLoginGuard(context: Context): LoginGuard {
        return LoginGuard(context)
    }
}
