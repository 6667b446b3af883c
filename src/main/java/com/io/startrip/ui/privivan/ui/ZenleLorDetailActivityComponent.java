package com.io.startrip.ui.privivan.ui;

/**
 * Activity component entry point. Inject fills ZenleLorDetailActivity's injected members.
 */
public interface ZenleLorDetailActivityComponent {
  void inject(ZenleLorDetailActivity zenleLorDetailActivity);
}
