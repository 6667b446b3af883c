/*
 * Plain user data holders with no Parcel support. User keeps a UUID id and an optional Token,
 * Public exposes the id as a String with name and email, and PublicV2 adds image URL, gender, used
 * coupon ids, register type and token.
 */
package com.io.startrip.model

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class User(
    var id: UUID,
    val name: String,
    val email: String,
    val imagePath: String?,
    val gender: String?,
    var registerType: String,
    var token: Token?,
    var isMarketingAgreed: Boolean
) {

    @Keep
    data class Public(
        val id: String,
        val name: String,
        val email: String
    )

    @Keep
    data class PublicV2(
        var id: UUID,
        var name: String,
        var email: String,
        var imageURL: String,
        var gender: String,
        var usedCoupons: List<Int>,
        var registerType: String,
        var token: Token?
    )
}
