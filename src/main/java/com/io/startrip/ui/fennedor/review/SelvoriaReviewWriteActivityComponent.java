package com.io.startrip.ui.fennedor.review;

/**
 * HiltSelvoriaReviewWriteActivity casts its component to this type and calls it once.
 */
public interface SelvoriaReviewWriteActivityComponent {
	void injectSelvoriaReviewWriteActivity(SelvoriaReviewWriteActivity selvoriaReviewWriteActivity);
}
