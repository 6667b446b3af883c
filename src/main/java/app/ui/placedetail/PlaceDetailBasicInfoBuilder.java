/*
 * Chainable setup for the basic info row: a click listener, an id key, place details and live like
 * state, each call returning the builder.
 */
package app.ui.placedetail;

import androidx.lifecycle.LiveData;

import com.io.startrip.ui.places.detail.models.PlaceDetail;
import com.io.startrip.ui.places.models.PlaceLike;

public interface PlaceDetailBasicInfoBuilder {

  PlaceDetailBasicInfoBuilder onBasicInfoClickListener(
      PlaceDetailModel.PlaceDetailClickListener l);

  PlaceDetailBasicInfoBuilder id(CharSequence key);

  PlaceDetailBasicInfoBuilder placeDetail(PlaceDetail l);

  PlaceDetailBasicInfoBuilder likeState(LiveData<PlaceLike> l);
}
