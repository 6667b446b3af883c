/*
 * Immutable value type. Data-class equality compares all twenty fields, so two events differ if
 * any field differs, including isLiked.
 */
package app.garlavan

import java.util.Date

/**
 * A fan event as lists, the map and the home grid show it.
 */
data class ZenleLor(
    val id: Int,
    val title: String,
    val titleKo: String,
    val themeId: Int,
    val startAt: Date,
    val endAt: Date,
    val doneWhenEmpty: Boolean,
    val prepayPeriod: Boolean,
    val address: String,
    val imagePath: String,
    val subwayLines: List<SubwayLine>,
    val subwayStation: String,
    val baseReward: String,
    val specialReward: String,
    val status: String,
    val type: String,
    val isLiked: Boolean,
    val createdAt: Date,
    val latitude: Double,
    val longitude: Double,
) {
    /**
     * Each line pairs a name with its colour, and the colour is kept as a plain String.
     */
    data class SubwayLine(
        val name: String,
        val color: String
    )
}
