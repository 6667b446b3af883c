/*
 * Chainable setters for an event row's id, event and click handler, implemented by
 * EventItemEpoxyModel.
 */
package app.models;

import com.io.startrip.users.models.Event;

public interface EventItemModelBuilder {

    EventItemModelBuilder id(CharSequence id);

    EventItemModelBuilder event(Event event);

    EventItemModelBuilder clickListener(EventItemModel.EventClickListener clickListener);
}
