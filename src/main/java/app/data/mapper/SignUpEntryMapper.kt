package app.data.mapper

import app.user.SignUpEntry
import com.io.startrip.user.datasource.models.SignUpEntryDto

fun SignUpEntry.toSignUpEntryDto(): SignUpEntryDto {

   // userType is always "normal" here; the entry has no field that could set a different value.
   return SignUpEntryDto(
        name = this.name,
        email = this.email,
        password = this.password,
        thirdPartyUniqueId = this.thirdPartyUniqueId,
        gender = this.gender,
        registerType = this.registerType,
        platform = this.platform,
        appleUserId = this.appleUserId,
        isMarketingAgreed = this.isMarketingAgreed,
        isServiceTermsAgreed = this.isServiceTermsAgreed,
        userType = "normal"
    )
}
