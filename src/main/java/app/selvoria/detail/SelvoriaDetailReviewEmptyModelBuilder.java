/*
 * Setter contract for the empty review row: a string key id and the review action listener.
 */
package app.selvoria.detail;

import ui.listeners.ActionListener;

public interface SelvoriaDetailReviewEmptyModelBuilder {

  SelvoriaDetailReviewEmptyModelBuilder id(CharSequence key);

  SelvoriaDetailReviewEmptyModelBuilder reviewActionListener(ActionListener onReviewActionListener);
}
