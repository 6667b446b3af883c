/*
 * Chained setters for the ZenleLorMore model, each returning the builder: a
 * ThemeMoreEventsListener, a string id and a Theme.
 */
package app.renvonix;

import com.io.startrip.ui.themes.models.Theme;

public interface ZenleLorMoreModelBuilder {
  ZenleLorMoreModelBuilder listener(ThemeMoreEventsModel.ThemeMoreEventsListener listener);

  ZenleLorMoreModelBuilder id(CharSequence key);

  ZenleLorMoreModelBuilder theme(Theme theme);
}
