package app.ui.items;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder methods for {@link SectionHeaderSmallModel}.
 */
public interface SectionHeaderSmallModelBuilder {
    /**
     * Sets the model's id from the given key.
     */
    SectionHeaderSmallModelBuilder setTitle(CharSequence title);

    /**
     * A String argument resolves to this overload and stores the title. Any other CharSequence
     * goes to the id setter above.
     */
    SectionHeaderSmallModelBuilder title(String title);

    SectionHeaderSmallModelBuilder padding(com.airbnb.epoxy.Carousel.Padding padding);

    /**
     * Sets the span size override callback of the model.
     */
    SectionHeaderSmallModelBuilder setTextStyle(EpoxyModel.SpanSizeOverrideCallback textStyle);
}
