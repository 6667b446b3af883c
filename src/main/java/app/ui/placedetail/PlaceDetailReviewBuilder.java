/*
 * Chainable builder for a review row, setting its id key, locale, action listener and review item.
 */
package app.ui.placedetail;

import com.io.startrip.ui.places.review.models.ReviewItem;

import java.util.Locale;

import ui.listeners.ActionListener;

public interface PlaceDetailReviewBuilder {

  PlaceDetailReviewBuilder id(CharSequence key);

  PlaceDetailReviewBuilder setLocale(Locale l);

  PlaceDetailReviewBuilder reviewActionListener(ActionListener l);

  PlaceDetailReviewBuilder reviewItem(ReviewItem l);
}
