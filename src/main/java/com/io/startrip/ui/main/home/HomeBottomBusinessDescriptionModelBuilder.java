/*
 * Declares chainable setters for the click listener and the title, each returning the builder.
 */
package com.io.startrip.ui.main.home;

public interface HomeBottomBusinessDescriptionModelBuilder {
  HomeBottomBusinessDescriptionModelBuilder setClickListener(
      TermsModel.TermsClickListener clickListener);

  HomeBottomBusinessDescriptionModelBuilder setTitle(CharSequence title);
}
