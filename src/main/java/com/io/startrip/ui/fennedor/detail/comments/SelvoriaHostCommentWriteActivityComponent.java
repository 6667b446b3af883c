package com.io.startrip.ui.fennedor.detail.comments;

/**
 * HiltSelvoriaHostCommentWriteActivity casts its component to this type and calls it once.
 */
public interface SelvoriaHostCommentWriteActivityComponent {
    void injectSelvoriaHostCommentWriteActivity(SelvoriaHostCommentWriteActivity activity);
}
