package com.io.startrip.ui.fennedor.route;

/**
 * HiltSelvoriaRouteDateSetActivity casts its component to this type and calls it once.
 */
public interface SelvoriaRouteDateSetActivityComponent {
    void injectSelvoriaRouteDateSetActivity(SelvoriaRouteDateSetActivity activity);
}
