/*
 * Builds one UserInteractors bundle and gives out its members, one member per function.
 * createInteractors must run first. Each provide function takes that bundle and returns one field
 * of it, so every interactor taken from the same bundle shares the context, resources and upload
 * service it was built with.
 */
package di.interactors

import android.content.Context
import app.core.StringResources
import zenlelor.retrieveServerErrorMessageId
import app.user.interactors.*
import com.io.startrip.core.service.FileUploadService

/**
 * As an object it has one instance and no fields, so its functions can be called from anywhere
 * without setup.
 */
object InteractorProvider {
    /**
     * Passes retrieveServerErrorMessageId as a function reference, so UserInteractors.build
     * receives the function itself rather than a value and decides when to call it.
     */
    fun createInteractors(
        context: Context,
        resourceProvider: StringResources,
        fileUploadService: FileUploadService
    ): UserInteractors {
        return UserInteractors.build(
            context,
            resourceProvider,
            fileUploadService,
            ::retrieveServerErrorMessageId
        )
    }

    fun provideCheckValidPasswordResetEmail(interactors: UserInteractors): CheckValidPasswordResetEmail {
        return interactors.checkValidPasswordResetEmail
    }

    fun provideEditUserInfo(interactors: UserInteractors): EditUserInfo {
        return interactors.editUserInfo
    }

    fun provideGetUserDetail(interactors: UserInteractors): GetUserDetail {
        return interactors.getUserDetail
    }

    fun provideCheckUniqueEmail(interactors: UserInteractors): CheckUniqueEmail {
        return interactors.checkUniqueEmail
    }

    fun provideCheckUniqueName(interactors: UserInteractors): CheckUniqueName {
        return interactors.checkUniqueName
    }

    /**
     * Returns the bundle's getAuth member under the GetCachedUser type. The provider name and the
     * field name differ, so trace it by the field.
     */
    fun provideGetCachedUser(interactors: UserInteractors): GetCachedUser {
        return interactors.getAuth
    }

    /**
     * In the same way, returns getCurrentLanguage under the GetCachedSettings type.
     */
    fun provideGetCachedSettings(interactors: UserInteractors): GetCachedSettings {
        return interactors.getCurrentLanguage
    }

    fun provideSetAuthInteractor(interactors: UserInteractors): SetAuthInteractor {
        return interactors.setAuth
    }

    fun provideSetLanguageInteractor(interactors: UserInteractors): SetLanguageInteractor {
        return interactors.setLanguage
    }

    fun provideSignInInteractor(interactors: UserInteractors): SignInInteractor {
        return interactors.signIn
    }

    fun provideSignUpInteractor(interactors: UserInteractors): SignUpInteractor {
        return interactors.signUp
    }

    fun provideUpdateMarketingAgreement(interactors: UserInteractors): UpdateMarketingAgreement {
        return interactors.updateMarketingAgreement
    }

    fun provideWithdrawInteractor(interactors: UserInteractors): WithdrawInteractor {
        return interactors.withdraw
    }

    fun provideResetPasswordInteractor(interactors: UserInteractors): ResetPasswordInteractor {
        return interactors.resetPassword
    }

    fun provideSendPasswordResetEmailInteractor(interactors: UserInteractors): SendPasswordResetEmailInteractor {
        return interactors.sendPasswordResetEmail
    }

    fun provideSignOutInteractor(interactors: UserInteractors): SignOutInteractor {
        return interactors.signOut
    }

    fun provideVerifyCurrentPassword(interactors: UserInteractors): VerifyCurrentPassword {
        return interactors.verifyCurrentPassword
    }

    /**
     * Returns verifyPasswordResetCode, a longer name than the provider's.
     */
    fun provideVerifyResetCode(interactors: UserInteractors): VerifyResetCode {
        return interactors.verifyPasswordResetCode
    }

}
