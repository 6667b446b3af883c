/*
 * Names the setters a controller uses to build a tour carousel row; setModels must be called
 * before adding it.
 */
package com.io.startrip.ui.places.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface TourItemCarouselModelBuilder {
    TourItemCarouselModelBuilder setKey(CharSequence key);
    TourItemCarouselModelBuilder setPadding(Carousel.Padding padding);
    TourItemCarouselModelBuilder setModels(List<? extends EpoxyModel<?>> models);
}
