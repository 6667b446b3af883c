package com.io.startrip.ui.privivan.ui;

/**
 * Activity component entry point. Inject fills PriviVanActivity's injected members.
 */
public interface PriviVanActivityComponent {
  void inject(PriviVanActivity priviVanActivity);
}
