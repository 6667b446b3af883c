/*
 * Declares the chained setters for a blog row. The model class returns itself from each one, so
 * calls can be chained.
 */
package app.ui.placedetail;

import com.io.startrip.ui.common.FourLinedPagerCollectionView;
import com.io.startrip.ui.places.models.PlaceBlog;

import java.util.List;

public interface PlaceDetailNaverBlogsModelBuilder {
    PlaceDetailNaverBlogsModelBuilder blogItemClickListener(FourLinedPagerCollectionView.CollectionItemListener blogItemClickListener);

    /**
     * Only the text key form of id is declared here.
     */
    PlaceDetailNaverBlogsModelBuilder id(CharSequence key);

    PlaceDetailNaverBlogsModelBuilder blogs(List<PlaceBlog> blogs);
}
