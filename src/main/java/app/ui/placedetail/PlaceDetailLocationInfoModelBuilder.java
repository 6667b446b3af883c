/*
 * Declares the chained setters used to configure a location info row. The model class implements
 * each one and narrows the return type to itself.
 */
package app.ui.placedetail;

import com.io.startrip.ui.places.detail.models.PlaceDetail;

public interface PlaceDetailLocationInfoModelBuilder {
    /**
     * Only the text key form of id is declared here.
     */
    PlaceDetailLocationInfoModelBuilder id(CharSequence key);

    PlaceDetailLocationInfoModelBuilder placeDetail(PlaceDetail placeDetail);

    PlaceDetailLocationInfoModelBuilder mapClickListener(com.google.android.gms.maps.GoogleMap.OnMapClickListener mapClickListener);
    PlaceDetailLocationInfoModelBuilder phoneCallClickListener(PlaceInfoModel.PhoneCallClickListener phoneCallClickListener);
}
