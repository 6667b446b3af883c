/*
 * Declares the chained setters for a theme-picker model: a text id, the list of themes, the
 * selected theme id and the theme selection listener.
 */
package com.io.startrip.ui.fennedor.route.epoxy;

import com.io.startrip.ui.themes.models.Theme;

import java.util.List;

import app.theme.listeners.ThemeSelectionListener;

public interface SelvoriaRouteThemeSelectModelBuilder {


    SelvoriaRouteThemeSelectModelBuilder id(CharSequence charSequence);
    SelvoriaRouteThemeSelectModelBuilder themes(List<Theme> list);

    SelvoriaRouteThemeSelectModelBuilder currentThemeId(int i);

    SelvoriaRouteThemeSelectModelBuilder themeClickListener(ThemeSelectionListener themeItemClickListener);

}
