/*
 * Holds one selvoria as Gson reads it from JSON and as screens pass it to each other in intent
 * extras, with nested types for its tags, subway lines, host user, rewards, menus and menu images.
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and fields missing from the JSON keep those defaults. @Keep keeps the classes when the code is
 * shrunk, and @Parcelize generates the parcel code.
 */
package com.io.startrip.ui.fennedor.detail.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A selvoria (fan cafe event) as its detail screen, map, share and reward screens show it.
 * Equality and hashing use only id.
 */
@Parcelize
@Keep
data class SelvoriaDetail(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("title_ko") var titleKo: String = "",
    @SerializedName("subtitle") var subtitle: String = "",
    @SerializedName("period") var period: String = "",
    @SerializedName("image_paths") var imagePaths: List<String> = emptyList(),
    @SerializedName("thumbnail_path") var thumbnailPath: String = "",
    @SerializedName("main_hashtags") var mainHashtags: List<String> = emptyList(),
    @SerializedName("tags") var tags: List<Tag> = emptyList(),
    @SerializedName("is_liked") var isLiked: Boolean = false,
    @SerializedName("pin_number") var pinNumber: Int = 0,
    @SerializedName("review_number") var reviewNumber: Int = 0,
    @SerializedName("short_address") var shortAddress: String = "",
    @SerializedName("address") var address: String = "",
    @SerializedName("latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") var longitude: Double = 0.0,
    @SerializedName("phone_number") var phoneNumber: String = "",
    @SerializedName("time_opened") var timeOpened: String = "",
    @SerializedName("is_parking_available") var isParkingAvailable: Boolean = false,
    @SerializedName("nearby_subway_station") var nearbySubwayStation: String = "",
    @SerializedName("subway_lines") var subwayLines: List<SubwayLine> = emptyList(),
    @SerializedName("host") var host: String = "",
    @SerializedName("host_user") var hostUser: HostUser = HostUser(),
    @SerializedName("host_greeting_message") var hostGreetingMessage: String = "",
    @SerializedName("info_url") var infoURL: String = "",
    @SerializedName("rewards") var rewards: List<Reward> = emptyList(),
    @SerializedName("menus") var menus: List<Menu> = emptyList(),
    @SerializedName("menu_images") var menuImages: List<MenuImage> = emptyList(),
    @SerializedName("updated_at") var updatedAt: Date? = null
) : Parcelable {

    // Two copies with the same id are equal even if other fields differ, for example a detail
    // before and after its reward counts were edited.
    override fun equals(other: Any?): Boolean = other is SelvoriaDetail && other.id == id

    // Matches equals by using only id. The fields are vars, so changing id on an object already in
    // a hash set or map breaks lookups of it.
    override fun hashCode(): Int = id

    // A tag with its own id and a display name.
    @Parcelize
    @Keep
    data class Tag(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = ""
    ) : Parcelable

    // A subway line near the selvoria, with its name and its color as a string.
    @Parcelize
    @Keep
    data class SubwayLine(
        @SerializedName("name") var name: String = "",
        @SerializedName("color") var color: String = ""
    ) : Parcelable

    /** The user who hosts the selvoria; id is the user id that host-only actions compare with. */
    @Parcelize
    @Keep
    data class HostUser(
        @SerializedName("id") var id: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("image_path") var imagePath: String = ""
    ) : Parcelable

    /** A reward that visitors get, with how many are left. */
    @Parcelize
    @Keep
    data class Reward(
        @SerializedName("title") var title: String = "",
        @SerializedName("description") var description: String = "",
        @SerializedName("count") var count: Int = 0
    ) : Parcelable

    // The price is kept as text as it arrives, not as a number.
    @Parcelize
    @Keep
    data class Menu(
        @SerializedName("name") var name: String = "",
        @SerializedName("price") var price: String = ""
    ) : Parcelable

    // onMenuImageClick maps these paths, in this order, into the gallery list.
    @Parcelize
    @Keep
    data class MenuImage(
        @SerializedName("path") var path: String = ""
    ) : Parcelable
}
