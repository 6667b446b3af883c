/*
 * Contract that the component is cast to for injecting NoticesActivity.
 */
package com.io.startrip.users.ui.notices;

public interface NoticesInjector {
  void inject(NoticesActivity activity);
}
