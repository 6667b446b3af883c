/*
 * Contract that the component is cast to for injecting UserLikesActivity.
 */
package com.io.startrip.users.ui.liked;

public interface UserLikesInjector {
  void inject(UserLikesActivity activity);
}
