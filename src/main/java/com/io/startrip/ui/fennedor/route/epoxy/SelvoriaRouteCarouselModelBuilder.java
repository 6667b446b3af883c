package com.io.startrip.ui.fennedor.route.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * Chainable setters for building the route carousel model. Each call returns the builder.
 */
public interface SelvoriaRouteCarouselModelBuilder {
    SelvoriaRouteCarouselModelBuilder setStringId(CharSequence sequence);
    SelvoriaRouteCarouselModelBuilder setPadding(Carousel.Padding selectedPadding);
    SelvoriaRouteCarouselModelBuilder setModels(List<? extends EpoxyModel<?>> models);
}
