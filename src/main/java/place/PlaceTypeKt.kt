package place

/**
 * Matching is exact and case-sensitive; any other string, including empty, gives UNKNOWN.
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
