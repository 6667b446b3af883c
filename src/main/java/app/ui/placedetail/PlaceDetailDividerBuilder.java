/*
 * Chainable builder for a divider row that only takes an id key.
 */
package app.ui.placedetail;

public interface PlaceDetailDividerBuilder {

  PlaceDetailDividerBuilder id(CharSequence key);
}
