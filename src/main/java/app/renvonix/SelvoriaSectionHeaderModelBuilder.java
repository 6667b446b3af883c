package app.renvonix;

import com.io.startrip.ui.themes.models.Theme;

import java.util.List;

import app.theme.listeners.ThemeSelectionListener;

/**
 * Chainable setters; each returns the builder so calls can be strung together.
 */
public interface SelvoriaSectionHeaderModelBuilder {
  SelvoriaSectionHeaderModelBuilder setIdString(CharSequence value);

  SelvoriaSectionHeaderModelBuilder setThemes(List<Theme> value);

  SelvoriaSectionHeaderModelBuilder setThemeSelectionListener(ThemeSelectionListener value);

  SelvoriaSectionHeaderModelBuilder setSpacing(int value);
}
