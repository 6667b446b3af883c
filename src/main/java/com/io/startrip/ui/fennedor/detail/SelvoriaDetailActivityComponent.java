package com.io.startrip.ui.fennedor.detail;

/**
 * HiltSelvoriaDetailActivity casts its component to this type and calls it once.
 */
public interface SelvoriaDetailActivityComponent {
    void injectSelvoriaDetailActivity(SelvoriaDetailActivity activity);
}
