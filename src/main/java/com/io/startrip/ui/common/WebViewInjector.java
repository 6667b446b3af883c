/*
 * Component contract that fills the web view activity's injected fields in one call.
 */
package com.io.startrip.ui.common;

public interface WebViewInjector {
  void injectActivity(SimpleWebViewActivity activity);
}
