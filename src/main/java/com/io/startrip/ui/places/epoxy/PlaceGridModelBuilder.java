package com.io.startrip.ui.places.epoxy;

import com.airbnb.epoxy.f_2;

import java.util.List;

/**
 * GridItemCarouselModel implements this. It rejects a null list and throws on add if setModels was
 * never called.
 */
public interface PlaceGridModelBuilder {
  PlaceGridModelBuilder id(CharSequence s);

  PlaceGridModelBuilder spanSizeOverride(com.airbnb.epoxy.t_2.b_2 spanSizeOverride);

  PlaceGridModelBuilder padding(f_2.b_2 padding);

  PlaceGridModelBuilder setModels(List<? extends com.airbnb.epoxy.t_2<?>> models);
}
