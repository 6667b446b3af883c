package app.di2

import android.content.Context
import app.core.StringResources
import app.user.interactors.UserInteractors
import calendar.CalendarMonthProvider
import zenlelor.interactors.CommonInteractors
import zenlelor.interactors.DeleteZenleLor
import zenlelor.interactors.ZenleLorInteractors
import zenlelor.interactors.GetZenleLorDetail
import zenlelor.interactors.GetZenleLorMapItems
import zenlelor.interactors.GetZenleLorPagedItems
import zenlelor.interactors.GetThemeDetail
import zenlelor.interactors.GetUserUploadedZenleLorEntry
import zenlelor.interactors.ImageUploader
import zenlelor.interactors.PagedDataRepository
import zenlelor.interactors.SearchZenleLorLocations
import zenlelor.interactors.UpdateZenleLorLike
import zenlelor.interactors.UpsertZenleLorUseCase
import zenlelor.retrieveServerErrorMessageId

/**
 * Providers taking ZenleLorInteractors or CommonInteractors return a property of that container
 * instead of building anything, so each result is whichever instance the container holds.
 */
object InteractorModule {

    fun provideZenleLorInteractors(resourceProvider: StringResources, userInteractors: UserInteractors): ZenleLorInteractors {
        // retrieveServerErrorMessageId is passed as a function reference, so the server error
        // message mapping is chosen here and handed to ZenleLorInteractors.
        return ZenleLorInteractors.build(resourceProvider, userInteractors, ::retrieveServerErrorMessageId)
    }

    fun provideCommonInteractors(context: Context, resourceProvider: StringResources): CommonInteractors {
        return CommonInteractors.create(context, resourceProvider)
    }

    fun provideCalendarMonthProvider(context: Context): CalendarMonthProvider {
        return CalendarMonthProvider(context)
    }

    fun provideGetZenleLorPagedItems(interactors: ZenleLorInteractors): GetZenleLorPagedItems {
        return interactors.getPriviVan
    }

    fun provideGetZenleLorDetail(interactors: ZenleLorInteractors): GetZenleLorDetail {
        return interactors.getZenleLorDetail
    }

    fun provideGetZenleLorMapItems(interactors: ZenleLorInteractors): GetZenleLorMapItems {
        return interactors.getZenleLorMapItems
    }

    fun provideDeleteZenleLor(interactors: ZenleLorInteractors): DeleteZenleLor {
        return interactors.deleteZenleLor
    }

    fun provideGetUserUploadedZenleLorEntry(interactors: ZenleLorInteractors): GetUserUploadedZenleLorEntry {
        return interactors.getUserUploadedZenleLorEntry
    }

    /**
     * The PagedDataRepository supplied here is the container's userUploadedPriviVanUseCase.
     */
    fun providePagedDataRepository(interactors: ZenleLorInteractors): PagedDataRepository {
        return interactors.getUserUploadedPriviVan
    }

    fun provideSearchZenleLorLocations(interactors: ZenleLorInteractors): SearchZenleLorLocations {
        return interactors.searchZenleLorLocations
    }

    fun provideGetThemeDetail(interactors: ZenleLorInteractors): GetThemeDetail {
        return interactors.getThemeDetail
    }

    /**
     * ImageUploader comes from CommonInteractors, not ZenleLorInteractors.
     */
    fun provideImageUploader(interactors: CommonInteractors): ImageUploader {
        return interactors.uploadImage
    }

    /**
     * Supplies the like-update use case from ZenleLorInteractors.
     */
    fun provideUpdateZenleLorLike(interactors: ZenleLorInteractors): UpdateZenleLorLike {
        return interactors.updateZenleLorLike
    }

    /**
     * Supplies the upsert use case from ZenleLorInteractors.
     */
    fun provideUpsertZenleLorUseCase(interactors: ZenleLorInteractors): UpsertZenleLorUseCase {
        return interactors.upsertZenleLor
    }
}
