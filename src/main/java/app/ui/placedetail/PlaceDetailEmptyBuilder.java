/*
 * Chainable builder for the empty-review row: an id key and an action listener.
 */
package app.ui.placedetail;

import ui.listeners.ActionListener;

public interface PlaceDetailEmptyBuilder {

  PlaceDetailEmptyBuilder id(CharSequence key);

  PlaceDetailEmptyBuilder reviewActionListener(ActionListener l);
}
