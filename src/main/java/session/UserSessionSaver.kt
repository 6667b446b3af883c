/*
 * Copies a User's profile fields into UserPreferences; the token value and its expiry are each
 * written only when present, so a missing one leaves the stored value unchanged.
 */
package session

import com.io.startrip.model.User
import app.core.UserPreferences

fun User.saveUser(sharedService: UserPreferences) {
    sharedService.username = name
    sharedService.userId = id.toString()
    sharedService.setUserGender(gender)
    sharedService.userImagePath = imagePath
    sharedService.userEmail = email
    sharedService.isMarketingAgreed = isMarketingAgreed
    sharedService.registerType = registerType
    token?.value?.let {
        sharedService.userToken = it
    }
    token?.expiresAt?.let {
        sharedService.setExpireAt(it.time)
    }
}
