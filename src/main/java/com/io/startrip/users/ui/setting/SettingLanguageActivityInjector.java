package com.io.startrip.users.ui.setting;

/**
 * HiltSettingLanguageActivity casts the result of generatedComponent() to this type.
 */
public interface SettingLanguageActivityInjector {
  void injectActivity(SettingLanguageActivity settingLanguageActivity);
}
