/*
 * Maps place categories to marker layouts, string keys and display labels, and parses keys back
 * through toPlaceType. The four known types each have their own layout, key and label, while
 * UNKNOWN reuses the playground marker and answers "all" for both key and label. The
 * SerializedName values match the strings that getTypeKey returns and that toPlaceType accepts.
 */
package place

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.celpin.io.Celpin.R
import com.google.gson.annotations.SerializedName

enum class PlaceType {
    @SerializedName("restaurant")
    RESTAURANT,
    @SerializedName("cafe")
    CAFE,
    @SerializedName("playground")
    PLAYGROUND,
    @SerializedName("hotel")
    HOTEL,
    /**
     * UNKNOWN has no SerializedName annotation and falls into every else branch below.
     */
    UNKNOWN;

    /**
     * Inflates with a null root, so the returned view is not attached to a parent and the caller
     * must place it.
     */
    fun createMarkerView(context: Context): View {
        return when (this) {
            RESTAURANT -> {
                LayoutInflater.from(context).inflate(
                    R.layout.view_map_marker_type_restaurant,
                    null
                )
            }

            CAFE -> {
                LayoutInflater.from(context).inflate(
                    R.layout.view_map_marker_type_cafe,
                    null
                )
            }

            PLAYGROUND -> {
                LayoutInflater.from(context).inflate(
                    R.layout.view_map_marker_type_playground,
                    null
                )
            }

            HOTEL -> {
                LayoutInflater.from(context).inflate(
                    R.layout.view_map_marker_type_hotel,
                    null
                )
            }

            else -> {
                // UNKNOWN lands here and shows the playground marker.
                LayoutInflater.from(context).inflate(
                    R.layout.view_map_marker_type_playground,
                    null
                )
            }
        }
    }

    /**
     * Keys equal the SerializedName values and the strings toPlaceType accepts, so known types round-trip.
     */
    fun getTypeKey(): String {
        return when (this) {
            RESTAURANT -> "restaurant"
            CAFE -> "cafe"
            PLAYGROUND -> "playground"
            HOTEL -> "hotel"
            else -> "all"
        }
    }

    /**
     * Returns Korean display text for the known types; UNKNOWN gets "all", the same as its key.
     */
    fun getLabel (): String {
        return when (this) {
            RESTAURANT -> "식당"
            CAFE -> "카페"
            PLAYGROUND -> "놀거리"
            HOTEL -> "숙소"
            else -> "all"
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "Restaurant" or any other string yields UNKNOWN, and
 * "all" from getTypeKey also maps back to UNKNOWN.
 */
fun String.toPlaceType(): PlaceType {
    return when (this) {
        "restaurant" -> PlaceType.RESTAURANT
        "cafe" -> PlaceType.CAFE
        "playground" -> PlaceType.PLAYGROUND
        "hotel" -> PlaceType.HOTEL
        else -> PlaceType.UNKNOWN
    }
}
