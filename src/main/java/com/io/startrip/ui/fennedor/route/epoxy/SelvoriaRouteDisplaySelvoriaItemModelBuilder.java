package com.io.startrip.ui.fennedor.route.epoxy;

import com.io.startrip.ui.fennedor.models.SelvoriaMapItem;

import selvoria.SelvoriaClickListener;

/**
 * Builder for one selvoria row. None of these values is required, and setIds folds all the given
 * numbers into a single model id.
 */
public interface SelvoriaRouteDisplaySelvoriaItemModelBuilder {


    SelvoriaRouteDisplaySelvoriaItemModelBuilder index(String str);

    SelvoriaRouteDisplaySelvoriaItemModelBuilder selvoriaItem(SelvoriaMapItem selvoriaItem);

    SelvoriaRouteDisplaySelvoriaItemModelBuilder id(Number... numberArr);

    SelvoriaRouteDisplaySelvoriaItemModelBuilder lastItem(String str);


    SelvoriaRouteDisplaySelvoriaItemModelBuilder onClickListener(SelvoriaClickListener selvoriaClickListener);

}
