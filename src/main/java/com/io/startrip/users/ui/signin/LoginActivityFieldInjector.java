/*
 * Each static method assigns one service to the matching field of the given LoginActivity, with no
 * check of its own, so calling one again replaces the earlier value.
 */
package com.io.startrip.users.ui.signin;

import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.FacebookLoginService;
import com.io.startrip.service.GoogleSignInHelper;
import com.io.startrip.service.LocalePreferences;

/**
 * Writes the injected fields of LoginActivity directly, so they must stay visible to this package.
 */
public final class LoginActivityFieldInjector {
  /**
   * Field and parameter names differ for the sign-in services, so any rename must keep each
   * activity field name this class writes.
   */
  public static void injectLocalePreferences(LoginActivity instance, LocalePreferences localePreferences) {
    instance.localePreferences = localePreferences;
  }

  public static void injectGoogleSignInService(LoginActivity instance, GoogleSignInHelper googleSignInService) {
    instance.googleSignInService = googleSignInService;
  }

  public static void injectFacebookSignInService(LoginActivity instance, FacebookLoginService facebookSignInService) {
    instance.facebookSignInService = facebookSignInService;
  }

  public static void injectEventSender(LoginActivity instance, AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }
}
