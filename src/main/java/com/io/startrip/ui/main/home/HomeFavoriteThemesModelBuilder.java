/*
 * Declares the chainable setters for the favorite-themes model, each returning the builder;
 * HomeFavoriteThemesEpoxyModel implements them.
 */
package com.io.startrip.ui.main.home;

import com.io.startrip.ui.themes.models.Theme;

import java.util.List;
import java.util.Locale;

import app.theme.listeners.ThemeSelectionListener;

public interface HomeFavoriteThemesModelBuilder {
  HomeFavoriteThemesModelBuilder setTitle(CharSequence title);

  HomeFavoriteThemesModelBuilder setOnThemeClickListener(
      ThemeSelectionListener onThemeClickListener);

  /**
   * The implementation stores this value in its inherited locale field.
   */
  HomeFavoriteThemesModelBuilder setCurrentLocale(Locale currentLocale);

  HomeFavoriteThemesModelBuilder setThemes(List<Theme> themes);
}
