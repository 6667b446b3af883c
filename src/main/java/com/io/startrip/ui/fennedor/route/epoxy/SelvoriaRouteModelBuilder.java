/*
 * Chained setters for a route model's route id, its string id and its map click listener; each
 * setter returns the builder.
 */
package com.io.startrip.ui.fennedor.route.epoxy;

import com.google.android.gms.maps.GoogleMap;

public interface SelvoriaRouteModelBuilder {
    SelvoriaRouteModelBuilder setRouteId(String routeId);
    SelvoriaRouteModelBuilder setStringId(CharSequence sequence);
    SelvoriaRouteModelBuilder setOnClickListener(GoogleMap.OnMapClickListener onClickListener);
}
