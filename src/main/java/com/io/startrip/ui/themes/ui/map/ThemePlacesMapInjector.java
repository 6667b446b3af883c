package com.io.startrip.ui.themes.ui.map;

/**
 * ThemePlacesMapActivityBase casts the result of generatedComponent() to this type, so it must implement it.
 */
public interface ThemePlacesMapInjector {
  void injectThemePlacesMapActivity(ThemePlacesMapActivity activity);
}
