package app.renvonix;

import com.io.startrip.ui.themes.models.Theme;

/**
 * Chainable setters for the more-events row. Each returns the builder.
 */
public interface ZenleLorMoreModelBuilder {
  ZenleLorMoreModelBuilder setListener(ThemeMoreEventsModel.ThemeMoreEventsListener listener);

  ZenleLorMoreModelBuilder setIdString(CharSequence key);

  ZenleLorMoreModelBuilder setTheme(Theme theme);
}
