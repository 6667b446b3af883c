package app.ui.placedetail;

import com.io.startrip.ui.places.detail.models.PlaceDetail;

/**
 * Builder view of PlaceDetailLocationInfoEpoxyModel. Each setter returns the builder so calls can
 * be chained.
 */
public interface PlaceDetailLocationInfoModelBuilder {
    PlaceDetailLocationInfoModelBuilder id(CharSequence key);

    PlaceDetailLocationInfoModelBuilder setPlaceDetail(PlaceDetail placeDetail);

    PlaceDetailLocationInfoModelBuilder setMapClickListener(ld.c_2.l_2 mapClickListener);
    PlaceDetailLocationInfoModelBuilder setPhoneCallClickListener(PlaceInfoModel.PhoneCallClickListener phoneCallClickListener);
}
