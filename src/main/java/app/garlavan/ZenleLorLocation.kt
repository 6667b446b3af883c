/*
 * A place with address, category, phone, URL and coordinates; every field has a default, with
 * blank strings and 0.0 coordinates.
 */
package app.garlavan

/**
 * The distance is stored as a String, not a number.
 */
data class ZenleLorLocation(
    val id: String = "",
    val addressName: String = "",
    val categoryGroupCode: String = "",
    val categoryGroupName: String = "",
    val categoryName: String = "",
    val distance: String = "",
    val phone: String = "",
    val placeName: String = "",
    val placeURL: String = "",
    val roadAddressName: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val additionalInfo: String = ""
)
