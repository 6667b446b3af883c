package com.io.startrip.ui.privivan.ui;

/**
 * Activity component entry point. Inject fills ZenleLorDetailShareActivity's injected members.
 */
public interface ZenleLorDetailShareActivityComponent {
  void inject(ZenleLorDetailShareActivity zenleLorDetailShareActivity);
}
