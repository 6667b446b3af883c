package app.theme.epoxy;

import android.view.View;

import com.io.startrip.ui.themes.models.Theme;

/**
 * Chained setters for ThemeItemEpoxyModel; each one returns the builder for chaining.
 */
public interface ThemeItemEpoxyModelBuilder {
  ThemeItemEpoxyModelBuilder setOnClickListener(View.OnClickListener onClickListener);

  ThemeItemEpoxyModelBuilder ids(Number... ids);

  ThemeItemEpoxyModelBuilder setTheme(Theme theme);
}
