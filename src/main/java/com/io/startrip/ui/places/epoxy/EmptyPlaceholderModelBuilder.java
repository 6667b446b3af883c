/*
 * Chainable setter contract that EmptyPlaceholderModel implements, returning the builder type.
 */
package com.io.startrip.ui.places.epoxy;

public interface EmptyPlaceholderModelBuilder {
    EmptyPlaceholderModelBuilder setTitle(CharSequence text);
}
