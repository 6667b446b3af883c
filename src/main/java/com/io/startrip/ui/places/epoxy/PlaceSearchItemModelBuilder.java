/*
 * Chainable setter contract implemented by PlaceSearchItemEpoxyModel. Its overrides narrow each
 * return type to the model itself, so chains keep the concrete type.
 */
package com.io.startrip.ui.places.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.io.startrip.ui.places.models.PlaceLinearItem;

import ui.listeners.ResultListener;

public interface PlaceSearchItemModelBuilder {
    PlaceSearchItemModelBuilder setOnClickListener11(ResultListener listener);

    PlaceSearchItemModelBuilder setPlaceItem(PlaceLinearItem placeItem);

    PlaceSearchItemModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback listener);

    PlaceSearchItemModelBuilder setIds(Number... ids);
}
