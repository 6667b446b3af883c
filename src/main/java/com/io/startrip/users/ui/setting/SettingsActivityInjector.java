package com.io.startrip.users.ui.setting;

/**
 * HiltSettingsActivity casts the result of generatedComponent() to this type.
 */
public interface SettingsActivityInjector {
  void injectActivity(SettingsActivity settingsActivity);
}
