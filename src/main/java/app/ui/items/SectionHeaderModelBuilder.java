package app.ui.items;

/**
 * Builder methods for {@link SectionHeaderModel}.
 */
public interface SectionHeaderModelBuilder {
    SectionHeaderModelBuilder setSubtitle(String subtitle);

    /**
     * Sets the model's id from the given key.
     */
    SectionHeaderModelBuilder setTitle(CharSequence title);

    /**
     * This writes the title field, while setTitle(CharSequence) sets the id instead.
     */
    SectionHeaderModelBuilder setTitle(String title);

    SectionHeaderModelBuilder setPadding(com.airbnb.epoxy.Carousel.Padding padding);
}
