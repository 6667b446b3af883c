/*
 * Chainable setters implemented by ThemeItemEpoxyModel; each returns the builder so calls can be
 * strung together.
 */
package app.theme.epoxy;

import android.view.View;

import com.io.startrip.ui.themes.models.Theme;

public interface ThemeItemEpoxyModelBuilder {
  ThemeItemEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  ThemeItemEpoxyModelBuilder ids(Number... ids);

  ThemeItemEpoxyModelBuilder theme(Theme theme);
}
