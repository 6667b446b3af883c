/*
 * Lists the chaining setters a controller may call to build a section header;
 * SectionHeaderEpoxyModel narrows each return type to itself.
 */
package com.io.startrip.ui.places.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

public interface SectionHeaderEpoxyModelBuilder {
    SectionHeaderEpoxyModelBuilder setKey(CharSequence key);
    SectionHeaderEpoxyModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    SectionHeaderEpoxyModelBuilder setPadding(Carousel.Padding padding);
    SectionHeaderEpoxyModelBuilder setTitle(String title);
    SectionHeaderEpoxyModelBuilder setSubtitle(String support);
}
