package com.io.startrip.ui.fennedor.route.epoxy;

import com.io.startrip.ui.fennedor.models.SelvoriaMapItem;

import selvoria.SelvoriaClickListener;

/**
 * Builder for one selvoria row. None of these values is required, and setIds folds all the given
 * numbers into a single model id.
 */
public interface SelvoriaRouteDisplaySelvoriaItemModelBuilder {


    SelvoriaRouteDisplaySelvoriaItemModelBuilder setIndex(String str);

    SelvoriaRouteDisplaySelvoriaItemModelBuilder setSelvoriaItem(SelvoriaMapItem selvoriaItem);

    SelvoriaRouteDisplaySelvoriaItemModelBuilder setIds(Number... numberArr);

    SelvoriaRouteDisplaySelvoriaItemModelBuilder setLastItem(String str);


    SelvoriaRouteDisplaySelvoriaItemModelBuilder setSelvoriaClickListener(SelvoriaClickListener selvoriaClickListener);

}
