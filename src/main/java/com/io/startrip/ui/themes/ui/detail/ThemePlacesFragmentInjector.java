/*
 * ThemeDetailHiltFragment casts its generated component to this type and calls it once, on attach.
 */
package com.io.startrip.ui.themes.ui.detail;

public interface ThemePlacesFragmentInjector {
  void injectThemePlacesFragment(ThemePlacesFragment themePlacesFragment);
}
