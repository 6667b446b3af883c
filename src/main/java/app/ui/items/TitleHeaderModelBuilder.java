package app.ui.items;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder methods for {@link TitleHeaderModel}.
 */
public interface TitleHeaderModelBuilder {
    /**
     * Sets the model's id from the given key.
     */
    TitleHeaderModelBuilder setTitle(CharSequence title);

    /**
     * A String argument resolves to this overload and stores the title. Any other CharSequence
     * goes to the id setter above.
     */
    TitleHeaderModelBuilder title(String title);

    TitleHeaderModelBuilder padding(com.airbnb.epoxy.Carousel.Padding padding);

    /**
     * Sets the span size override callback of the model.
     */
    TitleHeaderModelBuilder setTextStyle(EpoxyModel.SpanSizeOverrideCallback textStyle);
}
