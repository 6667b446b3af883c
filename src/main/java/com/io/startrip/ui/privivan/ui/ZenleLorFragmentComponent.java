package com.io.startrip.ui.privivan.ui;

/**
 * Fragment component entry point. Inject fills UserUploadedPriviVanFragment's injected members.
 */
public interface ZenleLorFragmentComponent {
  void inject(UserUploadedPriviVanFragment userUploadedPriviVanFragment);
}
