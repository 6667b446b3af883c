package com.io.startrip.ui.fennedor.route;

/**
 * HiltSelvoriaRouteDetailTitleUpdateActivity casts its component to this type and calls it once.
 */
public interface SelvoriaRouteDetailTitleUpdateActivityComponent {
    void injectSelvoriaRouteDetailTitleUpdateActivity(SelvoriaRouteDetailTitleUpdateActivity activity);
}
