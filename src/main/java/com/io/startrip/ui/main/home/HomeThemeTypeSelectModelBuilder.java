/*
 * Declares chainable setters for the title, the BinaryFlag loading value and the theme-type click
 * listener, each returning the builder.
 */
package com.io.startrip.ui.main.home;

import app.util.BinaryFlag;

public interface HomeThemeTypeSelectModelBuilder {
  HomeThemeTypeSelectModelBuilder setTitle(CharSequence title);

  HomeThemeTypeSelectModelBuilder setLoading(BinaryFlag loading);

  HomeThemeTypeSelectModelBuilder setOnThemeTypeClickListener(
      ThemeTypeSelectModel.ThemeTypeClickListener onThemeTypeClickListener);
}
