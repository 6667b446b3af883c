package com.io.startrip.users.ui.signin

import android.content.Context
import com.io.startrip.service.FacebookLoginService
import com.io.startrip.service.GoogleSignInHelper

/**
 * Builds the Facebook and Google sign-in service objects for a context, and each call returns a
 * new instance.
 */
object SignInServiceFactory {

    fun createFacebookSignInService(context: Context): FacebookLoginService {
        return FacebookLoginService(context)
    }

    fun createGoogleSignInService(context: Context): GoogleSignInHelper {
        return GoogleSignInHelper(context)
    }

}
