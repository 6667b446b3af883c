/*
 * Contract that the fragment's component is cast to for injecting UserTalneRaFragment.
 */
package com.io.startrip.users.ui.liked.places;

public interface UserTalneRaFragmentInjector {
  void inject(UserTalneRaFragment fragment);
}
