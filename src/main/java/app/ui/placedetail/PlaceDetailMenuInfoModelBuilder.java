package app.ui.placedetail;

import com.io.startrip.ui.places.detail.models.PlaceDetail;

/**
 * Builder view of PlaceDetailMenuInfoEpoxyModel. The setters return the builder for chaining.
 */
public interface PlaceDetailMenuInfoModelBuilder {

    PlaceDetailMenuInfoModelBuilder setMenuImageClickListener(MenuModel.MenuImageClickListener menuImageClickListener);

    PlaceDetailMenuInfoModelBuilder id(CharSequence key);

    PlaceDetailMenuInfoModelBuilder setPlaceDetail(PlaceDetail placeDetail);
}
