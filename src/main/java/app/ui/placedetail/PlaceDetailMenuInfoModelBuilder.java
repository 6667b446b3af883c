/*
 * Lists the chained setters for a menu row, and the model class narrows each return type to
 * itself.
 */
package app.ui.placedetail;

import com.io.startrip.ui.places.detail.models.PlaceDetail;

public interface PlaceDetailMenuInfoModelBuilder {

    PlaceDetailMenuInfoModelBuilder menuImageClickListener(MenuModel.MenuImageClickListener menuImageClickListener);

    /**
     * Only the text key id is declared here.
     */
    PlaceDetailMenuInfoModelBuilder id(CharSequence key);

    PlaceDetailMenuInfoModelBuilder placeDetail(PlaceDetail placeDetail);
}
