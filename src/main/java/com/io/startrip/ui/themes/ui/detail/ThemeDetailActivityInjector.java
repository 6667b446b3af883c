/*
 * ThemeDetailActivityBase casts its generated component to this type and calls it once the context
 * is available.
 */
package com.io.startrip.ui.themes.ui.detail;

public interface ThemeDetailActivityInjector {
  void injectThemeDetailActivity(ThemeDetailActivity themeDetailActivity);
}
