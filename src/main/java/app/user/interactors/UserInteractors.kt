/*
 * Builds the set of user interactors from one session store, one user API client and one shared
 * token-renewal interactor. Interactors that call authenticated endpoints get the same
 * RenewTokenInteractor. Those that report server errors get a lambda that turns an error status
 * into display text through retrieveErrorMessage.
 */
package app.user.interactors

import android.content.Context
import app.core.StringResources
import app.network.SessionService
import app.network.UserService
import com.io.startrip.core.service.FileUploadService

data class UserInteractors(
    val checkSignedIn: StoreHolder,
    val getCurrentLanguage: GetCachedSettings,
    val setLanguage: SetLanguageInteractor,
    val getAuth: GetCachedUser,
    val setAuth: SetAuthInteractor,
    val updateMarketingAgreement: UpdateMarketingAgreement,
    val withdraw: WithdrawInteractor,
    val signIn: SignInInteractor,
    val signUp: SignUpInteractor,
    val checkUniqueName: CheckUniqueName,
    val checkUniqueEmail: CheckUniqueEmail,
    val sendPasswordResetEmail: SendPasswordResetEmailInteractor,
    val verifyPasswordResetCode: VerifyResetCode,
    val resetPassword: ResetPasswordInteractor,
    val checkValidPasswordResetEmail: CheckValidPasswordResetEmail,
    val getUserDetail: GetUserDetail,
    val signOut: SignOutInteractor,
    val tryRenewToken: RenewTokenInteractor,
    val editUserInfo: EditUserInfo,
    val verifyCurrentPassword: VerifyCurrentPassword,
) {
    companion object Factory {
        /**
         * Works in two steps: errorMessage maps the status, which may be null, to a string
         * resource id, and resourceProvider turns that id into text.
         */
        private fun retrieveErrorMessage(
            resourceProvider: StringResources,
            errorMessage: (String?) -> Int,
            s: String?,
        ): String = resourceProvider.getString(errorMessage(s))

        fun build(
            context: Context,
            resourceProvider: StringResources,
            fileUploadService: FileUploadService,
            errorMessage: (String?) -> Int,
        ): UserInteractors {

            // This one store goes to each interactor below that takes session data, so sign-in,
            // sign-out and renewal all act on the same stored user.
            val store = SessionService.create(context)
            val api = UserService.build()

            // The token renewal gets its own SetAuthInteractor instance
            val setAuth = SetAuthInteractor(store)
            // renewToken is built before the list because several interactors take it, and the
            // same instance is also returned as tryRenewToken.
            val renewToken = RenewTokenInteractor(api, store, setAuth) {
                retrieveErrorMessage(resourceProvider, errorMessage, it)
            }

            // Arguments are positional and must follow the order of the class properties. For
            // example, the fifth, SetAuthInteractor(store), fills setAuth and is a separate
            // instance from the one inside renewToken.
            return UserInteractors(
                StoreHolder(store), GetCachedSettings(store), SetLanguageInteractor(store),
                GetCachedUser(store), SetAuthInteractor(store), UpdateMarketingAgreement(api, store, renewToken) {
                    retrieveErrorMessage(resourceProvider, errorMessage, it)
                },
                WithdrawInteractor(api), SignInInteractor(api, store, resourceProvider),
                SignUpInteractor(api, store, resourceProvider), CheckUniqueName(api),
                CheckUniqueEmail(
                    api
                ),
                SendPasswordResetEmailInteractor(api),
                VerifyResetCode(api, resourceProvider), ResetPasswordInteractor(
                    api,
                    resourceProvider,
                    store,
                ),
                CheckValidPasswordResetEmail(api, resourceProvider), GetUserDetail(
                    api, store, renewToken,
                ) {
                    retrieveErrorMessage(resourceProvider, errorMessage, it)
                }, SignOutInteractor(store), renewToken,
                EditUserInfo(
                    api,
                    store,
                    renewToken,
                    fileUploadService,
                ) {
                    retrieveErrorMessage(resourceProvider, errorMessage, it)
                },
                VerifyCurrentPassword(api, store, renewToken) {
                    retrieveErrorMessage(resourceProvider, errorMessage, it)
                }
            )
        }
    }
}
