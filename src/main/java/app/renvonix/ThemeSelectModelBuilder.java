package app.renvonix;

import com.io.startrip.ui.themes.models.Theme;

import java.util.List;

import app.theme.listeners.ThemeSelectionListener;

/**
 * Chaining setters for the theme tab row. Each returns the builder.
 */
public interface ThemeSelectModelBuilder {

  ThemeSelectModelBuilder id(CharSequence key);

  ThemeSelectModelBuilder themes(List<Theme> themes);

  ThemeSelectModelBuilder themeClickListener(ThemeSelectionListener themeClickListener);

  ThemeSelectModelBuilder currentThemeId(int currentThemeId);
}
