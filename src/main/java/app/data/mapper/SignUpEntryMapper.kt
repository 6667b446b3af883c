package app.data.mapper

import app.user.SignUpEntry
import com.io.startrip.user.datasource.models.SignUpEntryDto

fun SignUpEntry.toSignUpEntryDto(): SignUpEntryDto {

   // source is always "normal" here; the entry has no field that could set a different value.
   return SignUpEntryDto(
        name = this.name,
        email = this.email,
        password = this.password,
        thirdPartyUniqueId = this.thirdPartyUniqueId,
        gender = this.gender,
        registerType = this.registerType,
        platform = this.platform,
        transferType = this.transferType,
        appleUserId = this.appleUserId,
        isMarketingAgreed = this.isMarketingAgreed,
        source = "normal"
    )
}
