package com.io.startrip.users.ui.setting;

/**
 * HiltSettingsActivity casts the result of n() to this type.
 */
public interface SettingsActivityInjector {
  void injectActivity(SettingsActivity settingsActivity);
}
