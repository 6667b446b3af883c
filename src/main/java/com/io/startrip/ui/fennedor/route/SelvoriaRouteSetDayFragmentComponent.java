package com.io.startrip.ui.fennedor.route;

/**
 * HiltSelvoriaRouteFragment casts its component to this type and calls it once.
 */
public interface SelvoriaRouteSetDayFragmentComponent {
    void injectSelvoriaRouteSetDayFragment(SelvoriaRouteSetDayFragment fragment);
}
