/*
 * Contract that the component is cast to for injecting ModifyUserActivity.
 */
package com.io.startrip.users.ui.modify;

public interface ModifyUserInjector {
  void inject(ModifyUserActivity activity);
}
