/*
 * Fluent builder interface whose setters each return the builder so calls chain: an id, a list of
 * themes, a theme selection listener and an int spacing.
 */
package app.renvonix;

import com.io.startrip.ui.themes.models.Theme;

import java.util.List;

import app.theme.listeners.ThemeSelectionListener;

public interface SelvoriaSectionHeaderModelBuilder {
  SelvoriaSectionHeaderModelBuilder id(CharSequence value);

  SelvoriaSectionHeaderModelBuilder themes(List<Theme> value);

  SelvoriaSectionHeaderModelBuilder themeSelectionListener(ThemeSelectionListener value);

  SelvoriaSectionHeaderModelBuilder spacing(int value);
}
