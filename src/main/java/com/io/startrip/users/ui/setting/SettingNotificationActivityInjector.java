/*
 * HiltSettingNotificationActivity casts its generated component to this to inject itself.
 */
package com.io.startrip.users.ui.setting;

public interface SettingNotificationActivityInjector {
  void injectActivity(SettingNotificationActivity settingNotificationActivity);
}
