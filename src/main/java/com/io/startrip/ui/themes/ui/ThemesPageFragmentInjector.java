/*
 * ThemesHiltFragment casts its generated component to this type and calls it once, on attach.
 */
package com.io.startrip.ui.themes.ui;

public interface ThemesPageFragmentInjector {
  void injectThemesPage(ThemesFragment themesPageFragment);
}
