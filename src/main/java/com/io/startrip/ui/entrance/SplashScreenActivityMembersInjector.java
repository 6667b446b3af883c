/*
 * Assigns localePreferences straight onto the activity, so that field cannot be private.
 */
package com.io.startrip.ui.entrance;

import com.io.startrip.service.LocalePreferences;

public final class SplashScreenActivityMembersInjector {
  public static void injectLocalePreferences(SplashScreenActivity instance, LocalePreferences localePreferences) {
    instance.localePreferences = localePreferences;
  }
}
