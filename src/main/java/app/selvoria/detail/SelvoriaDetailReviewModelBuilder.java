/*
 * Chainable setters for the review row: id, locale, action listener and review item, each
 * returning the builder.
 */
package app.selvoria.detail;

import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem;

import java.util.Locale;

import ui.listeners.ActionListener;

public interface SelvoriaDetailReviewModelBuilder
{
    SelvoriaDetailReviewModelBuilder id(java.lang.CharSequence s);
    SelvoriaDetailReviewModelBuilder currentLocale(Locale currentLocale);
    SelvoriaDetailReviewModelBuilder reviewActionListener(ActionListener reviewActionListener);
    SelvoriaDetailReviewModelBuilder reviewItem(SelvoriaReviewItem reviewItem);
}
