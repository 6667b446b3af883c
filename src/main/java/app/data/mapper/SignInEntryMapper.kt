/*
 * Converts a domain sign-in entry to its request DTO, copying email, password, registerType and
 * thirdPartyUniqueId as they are.
 */
package app.data.mapper

import app.user.SignInEntry
import com.io.startrip.user.datasource.models.SignInEntryDto

fun SignInEntry.toSignInEntryDto(): SignInEntryDto {

    return SignInEntryDto(
        email = this.email,
        password = this.password,
        registerType = this.registerType,
        thirdPartyUniqueId = this.thirdPartyUniqueId
    )
}
