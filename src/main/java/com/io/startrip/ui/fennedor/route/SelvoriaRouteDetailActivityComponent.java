package com.io.startrip.ui.fennedor.route;

/**
 * HiltSelvoriaRouteDetailActivity casts its component to this type and calls it once.
 */
public interface SelvoriaRouteDetailActivityComponent {
    void injectSelvoriaRouteDetailActivity(SelvoriaRouteDetailActivity activity);
}
