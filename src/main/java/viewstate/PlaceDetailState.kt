package viewstate

import com.io.startrip.ui.places.detail.models.InstagramPost
import com.io.startrip.ui.places.detail.models.PlaceDetail
import com.io.startrip.ui.places.models.PlaceBlog
import com.io.startrip.ui.places.models.PlaceGridItem
import com.io.startrip.ui.places.review.models.ReviewItem
import com.io.startrip.ui.stories.models.StoryGridItem

/**
 * What the place detail screen shows: the place itself, its blogs, Instagram posts, the user's
 * review (null when there is none), the stories that feature it and the places around it.
 */
data class PlaceDetailState(
    val detail: PlaceDetail,
    val blogs: List<PlaceBlog>,
    val instagramPosts: List<InstagramPost>,
    val review: ReviewItem?,
    val stories: List<StoryGridItem>,
    val places: List<PlaceGridItem>,
)
