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
    SectionHeaderSmallModelBuilder setTitle(String title);

    SectionHeaderSmallModelBuilder setPadding(com.airbnb.epoxy.f_2.b_2 padding);

    /**
     * Sets the span size override callback of the model.
     */
    SectionHeaderSmallModelBuilder setTextStyle(EpoxyModel.SpanSizeOverrideCallback textStyle);
}
