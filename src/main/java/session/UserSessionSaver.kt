package session

import com.io.startrip.model.User
import app.core.UserPreferences

fun User.saveUser(sharedService: UserPreferences) {
    sharedService.setUsername(name)
    sharedService.setUserId(id.toString())
    sharedService.setUserGender(gender)
    sharedService.setUserImagePath(imagePath)
    sharedService.setUserEmail(email)
    sharedService.setMarketingAgreed(isMarketingAgreed)
    sharedService.setRegisterType(registerType)
    // Token value and expiry are saved only when present; a null token leaves the stored values
    // unchanged.
    token?.value?.let {
        sharedService.setUserToken(it)
    }
    token?.expiresAt?.let {
        sharedService.expireAt = it.time
    }
}
