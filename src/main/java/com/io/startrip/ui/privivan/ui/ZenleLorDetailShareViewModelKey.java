package com.io.startrip.ui.privivan.ui;

/**
 * Fully qualified view model class name, the input to ZenleLorDetailShareViewModelMapKey.
 */
public final class ZenleLorDetailShareViewModelKey {
  public static String getKey() {
    return "com.io.startrip.ui.privivan.ui.ZenleLorDetailShareViewModel";
  }
}
