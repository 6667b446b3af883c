package store

import app.core.UserPreferences
import com.io.startrip.users.models.UserDetail

/**
 * Keeps the signed-in user's profile in the preferences, where the screens read it.
 */
object UserDetailStore {
    fun save(userDetail: UserDetail, preferences: UserPreferences) {
        preferences.userId = userDetail.id.toString()
        preferences.userEmail = userDetail.email
        preferences.username = userDetail.name
        preferences.userImagePath = userDetail.imagePath
        preferences.setUserGender(userDetail.gender)
        preferences.registerType = userDetail.registerType
        preferences.isMarketingAgreed = userDetail.isMarketingAgreed
    }
}
