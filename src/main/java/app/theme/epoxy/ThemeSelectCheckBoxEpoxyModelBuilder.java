/*
 * Chainable setters for the theme selection checkbox model, implemented by
 * ThemeSelectCheckBoxEpoxyModel; each returns the builder so calls can be strung together.
 */
package app.theme.epoxy;

import com.io.startrip.ui.themes.models.Theme;

public interface ThemeSelectCheckBoxEpoxyModelBuilder {
  ThemeSelectCheckBoxEpoxyModelBuilder onThemeSelectListener(ThemeSelectModel.OnThemeSelectListener onThemeSelectListener);

  ThemeSelectCheckBoxEpoxyModelBuilder checkBoxIds(Number... ids);

  ThemeSelectCheckBoxEpoxyModelBuilder setCheckBoxTheme(Theme theme);
}
