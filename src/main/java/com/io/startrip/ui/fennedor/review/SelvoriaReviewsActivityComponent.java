package com.io.startrip.ui.fennedor.review;

/**
 * HiltSelvoriaReviewsActivity casts its component to this type and calls it once.
 */
public interface SelvoriaReviewsActivityComponent {
	void injectSelvoriaReviewsActivity(SelvoriaReviewsActivity activity);
}
