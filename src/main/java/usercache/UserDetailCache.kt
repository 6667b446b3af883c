package usercache

import app.core.UserPreferences
import com.io.startrip.users.models.UserDetail

/**
 * Keeps the signed-in user's details, as my page last loaded them, in the preferences that the
 * other screens read.
 */
object UserDetailCache {
    fun save(userDetail: UserDetail, sharedService: UserPreferences) {
        sharedService.userId = userDetail.id.toString()
        sharedService.username = userDetail.name
        sharedService.userEmail = userDetail.email
        sharedService.userImagePath = userDetail.imagePath
        sharedService.setUserGender(userDetail.gender)
        sharedService.registerType = userDetail.registerType
        sharedService.isMarketingAgreed = userDetail.isMarketingAgreed
    }
}
