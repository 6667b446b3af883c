/*
 * Assembles the ZenleLor feature's use cases into one container, all backed by a single
 * ZenleLorService created in the factory. Authentication, language and token renewal come from
 * UserInteractors. Of these, the detail use case receives all three, and the like use case
 * receives authentication and token renewal. Those two use cases also get a callback that maps a
 * raw error string to localized text.
 */
package zenlelor.interactors

import app.core.StringResources
import app.privivan.ZenleLorService
import app.user.interactors.UserInteractors

data class ZenleLorInteractors(
    val getZenleLorMapItems: GetZenleLorMapItems,
    val getPriviVan: GetZenleLorPagedItems,
    val getZenleLorDetail: GetZenleLorDetail,
    val searchZenleLorLocations: SearchZenleLorLocations,
    val getThemeDetail: GetThemeDetail,
    val upsertZenleLor: UpsertZenleLorUseCase,
    val getUserUploadedPriviVan: PagedDataRepository,
    val getUserUploadedZenleLorEntry: GetUserUploadedZenleLorEntry,
    val updateZenleLorLike: UpdateZenleLorLike,
    val deleteZenleLor: DeleteZenleLor,
) {
    companion object Factory {
        fun build(
            resourceProvider: StringResources,
            userInteractors: UserInteractors,
            errorMessage: (String?) -> Int,
        ): ZenleLorInteractors {

            // Resolves display text in two steps: errorMessage picks a string resource id, then
            // resourceProvider turns that id into the text.
            fun retrieveErrorMessage(s: String?) = resourceProvider.getString(errorMessage(s))

            // This one instance is shared by every use case built in this call.
            val zenleLorService = ZenleLorService.create()
            // Arguments are positional, so their order must match the property order declared in
            // the constructor above.
            return ZenleLorInteractors(
                GetZenleLorMapItems(zenleLorService),
                GetZenleLorPagedItems(zenleLorService),
                GetZenleLorDetail(
                    zenleLorService,
                    userInteractors.getAuth,
                    userInteractors.getCurrentLanguage,
                    userInteractors.tryRenewToken,
                    ::retrieveErrorMessage,
                ),
                SearchZenleLorLocations(zenleLorService),
                GetThemeDetail(zenleLorService),
                UpsertZenleLorUseCase(zenleLorService),
                PagedDataRepository(zenleLorService),
                GetUserUploadedZenleLorEntry(zenleLorService),
                UpdateZenleLorLike(
                    zenleLorService,
                    userInteractors.getAuth,
                    userInteractors.tryRenewToken,
                    ::retrieveErrorMessage,
                ),
                DeleteZenleLor(zenleLorService),
            )
        }
    }
}
