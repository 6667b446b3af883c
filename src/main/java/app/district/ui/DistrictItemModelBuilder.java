/*
 * Chained setter contract for the district model: an id from numbers, the district data and its
 * click listener, each returning the builder.
 */
package app.district.ui;

import com.io.startrip.ui.districts.models.DistrictItem;

public interface DistrictItemModelBuilder {

    DistrictItemModelBuilder id(Number... id);

    DistrictItemModelBuilder district(DistrictItem district);

    DistrictItemModelBuilder districtClickListener(
            DistrictModel.DistrictClickListener districtClickListener);
}
