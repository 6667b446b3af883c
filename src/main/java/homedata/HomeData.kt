package homedata

import app.garlavan.ZenleLor
import com.io.startrip.ui.main.models.Banner
import com.io.startrip.ui.main.models.LineBanner
import com.io.startrip.ui.places.models.PlaceGridItem
import com.io.startrip.ui.places.models.PlaceRecommendItem
import com.io.startrip.ui.places.models.PlaceTour
import com.io.startrip.ui.stories.models.StoryGridItem
import com.io.startrip.ui.themes.models.Theme

/**
 * Everything the home feed shows, loaded together by HomeViewModel. The defaults stand for "not
 * loaded yet".
 */
data class HomeData(
    val banners: List<Banner> = emptyList(),
    val favoriteThemes: List<Theme> = emptyList(),
    val placeTour: PlaceTour = PlaceTour(0),
    val lineBanners: List<LineBanner> = emptyList(),
    val priviVan: List<ZenleLor> = emptyList(),
    val recommendItems: List<PlaceRecommendItem> = emptyList(),
    val stories: List<StoryGridItem> = emptyList(),
    val hotSpots: List<PlaceGridItem> = emptyList()
)
