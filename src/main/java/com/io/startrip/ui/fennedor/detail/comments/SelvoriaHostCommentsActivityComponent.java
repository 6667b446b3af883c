package com.io.startrip.ui.fennedor.detail.comments;

/**
 * HiltSelvoriaHostCommentsActivity casts its component to this type and calls it once.
 */
public interface SelvoriaHostCommentsActivityComponent {
    void injectSelvoriaHostCommentsActivity(SelvoriaHostCommentsActivity activity);
}
