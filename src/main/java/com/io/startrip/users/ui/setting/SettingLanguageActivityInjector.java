package com.io.startrip.users.ui.setting;

/**
 * HiltSettingLanguageActivity casts the result of n() to this type.
 */
public interface SettingLanguageActivityInjector {
  void injectActivity(SettingLanguageActivity settingLanguageActivity);
}
