/*
 * Chained setters for a carousel model's id, its padding and its list of nested models; each
 * setter returns the builder so that calls can chain.
 */
package com.io.startrip.ui.fennedor.route.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface SelvoriaRouteCarouselModelBuilder {
    SelvoriaRouteCarouselModelBuilder id(CharSequence sequence);
    SelvoriaRouteCarouselModelBuilder padding(Carousel.Padding selectedPadding);
    SelvoriaRouteCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);
}
