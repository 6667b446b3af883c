/*
 * ThemesActivityBase casts its generated component to this type and calls it once the context is
 * available.
 */
package com.io.startrip.ui.themes.ui;

public interface ThemesActivityInjector {
  void injectThemesActivity(ThemesActivity themesActivity);
}
