/*
 * Chainable setter contract for the story detail content model, implemented by
 * StoryDetailContentEpoxyModel.
 */
package app.stories.epoxy;

public interface StoryDetailContentModelBuilder {
    StoryDetailContentModelBuilder setIds(Number... ids);

    StoryDetailContentModelBuilder setContentURL(String contentURL);
}
