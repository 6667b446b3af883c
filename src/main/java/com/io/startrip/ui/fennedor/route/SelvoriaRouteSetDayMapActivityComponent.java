package com.io.startrip.ui.fennedor.route;

/**
 * HiltSelvoriaRouteSetDayMapActivity casts its component to this type and calls it once.
 */
public interface SelvoriaRouteSetDayMapActivityComponent {
    void injectSelvoriaRouteSetDayMapActivity(SelvoriaRouteSetDayMapActivity activity);
}
