/*
 * Chainable setter contract implemented by RecommendItemCarouselModel. There, setModels is the
 * value addTo requires, and setTitle supplies the model id.
 */
package com.io.startrip.ui.places.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface RecommendItemCarouselModelBuilder {
    RecommendItemCarouselModelBuilder setNumViewsToShowOnScreen(float num);

    RecommendItemCarouselModelBuilder setTitle(CharSequence value);

    RecommendItemCarouselModelBuilder setPadding(Carousel.Padding value);

    RecommendItemCarouselModelBuilder setModels(List<? extends EpoxyModel<?>> items);
}
