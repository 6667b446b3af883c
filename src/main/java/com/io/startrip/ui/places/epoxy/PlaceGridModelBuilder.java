/*
 * Chainable setters for a carousel model, each returning the builder; GridItemCarouselModel
 * requires setModels before it is added.
 */
package com.io.startrip.ui.places.epoxy;

import com.airbnb.epoxy.Carousel;

import com.airbnb.epoxy.EpoxyModel;
import java.util.List;

public interface PlaceGridModelBuilder {
  PlaceGridModelBuilder id(CharSequence s);

  PlaceGridModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PlaceGridModelBuilder padding(Carousel.Padding padding);

  PlaceGridModelBuilder setModels(List<? extends EpoxyModel<?>> models);
}
