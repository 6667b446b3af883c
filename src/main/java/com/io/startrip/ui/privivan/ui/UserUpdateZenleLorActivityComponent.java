package com.io.startrip.ui.privivan.ui;

/**
 * Activity component entry point. Inject fills UserUpdateZenleLorActivity's injected members.
 */
public interface UserUpdateZenleLorActivityComponent {
  void inject(UserUpdateZenleLorActivity userUpdateZenleLorActivity);
}
