/*
 * Chainable setter contract for the story search item model, implemented by
 * StorySearchItemEpoxyModel. It covers the click listener, story item, span-size callback and ids,
 * and each method returns the builder.
 */
package app.stories.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.io.startrip.ui.stories.models.StoryGridItem;

import app.callbacks.ItemListener;

public interface StorySearchItemModelBuilder {
    StorySearchItemModelBuilder setOnClickListener(ItemListener onClickListener);

    StorySearchItemModelBuilder setStoryItem(StoryGridItem storyItem);

    /**
     * Unlike the other setters, the implementation passes this callback to Epoxy's span-size
     * override instead of a compared field.
     */
    StorySearchItemModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    StorySearchItemModelBuilder setIds(Number... ids);
}
