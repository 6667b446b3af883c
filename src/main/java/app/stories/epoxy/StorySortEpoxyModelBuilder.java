/*
 * Fluent setter contract for StorySortEpoxyModel. Each method returns the builder so that calls
 * can chain, and that model returns itself from each one.
 */
package app.stories.epoxy;

import app.stories.StorySort;

import com.airbnb.epoxy.EpoxyModel;

/**
 * A Builder interface
 */
public interface StorySortEpoxyModelBuilder {

    StorySortEpoxyModelBuilder onSortClickListener(
            SortSelectModel.SortClickListener arg);

    StorySortEpoxyModelBuilder title(CharSequence title);

    StorySortEpoxyModelBuilder withSpanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback arg);

    StorySortEpoxyModelBuilder sort(StorySort sort);

}
