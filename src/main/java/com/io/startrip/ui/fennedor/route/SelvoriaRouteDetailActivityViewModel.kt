/*
 * Holds one route's date span, title and optional id, turns them into per-day labels and
 * epoch-millisecond values, and sends load, save and delete requests through the repository.
 * readIntentExtras or updateRouteInfo must fill the fields first, because each request reads them
 * when it runs. Each request's LiveData emits loading, then success or an error with the exception
 * message. A null routeId marks an unsaved route: loading builds it locally and saving creates it
 * instead of updating it.
 */
package com.io.startrip.ui.fennedor.route

import android.content.Intent
import androidx.lifecycle.liveData
import app.core.UserPreferences
import app.util.DateConverter
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteDetail
import kotlinx.coroutines.Dispatchers
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.UUID

class SelvoriaRouteDetailActivityViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences
) : ScopedViewModel() {
    var startAt: Date = Date()
        private set
    var finishAt: Date = Date()
        private set
    var title: String = ""
    var routeId: UUID? = null
        private set

    /**
     * Recomputed on every read from the current startAt and finishAt, so it follows later
     * updateRouteInfo calls.
     */
    val dayMillis: List<Long> get() = toEpochMillis(startAt, finishAt)

    /**
     * Lists each calendar day from startAt through finishAt inclusive, so a two-day difference
     * yields three dates. If daysBetween returns a negative value, 0..diff is empty and every
     * per-day list built from this is empty too.
     */
    private fun dateRange(startAt: Date, finishAt: Date): List<LocalDate> {
        val diff = DateConverter.daysBetween(startAt, finishAt)
        val start = DateConverter.utcDateToLocalDate(startAt)
        return (0L..diff).map { start.plusDays(it) }
    }

    /**
     * A missing routeId extra leaves the current id as it was, and a malformed one makes
     * UUID.fromString throw. Missing dates fall back to the current time.
     */
    fun readIntentExtras(intent: Intent, titleSuffix: String) {
        intent.getStringExtra("routeId")
            ?.let { UUID.fromString(it) }
            ?.run { routeId = this }
        startAt = Date(intent.getLongExtra("startAt", Date().time))
        finishAt = Date(intent.getLongExtra("finishAt", Date().time))
        title = "${sharedService.username}${titleSuffix}"
    }

    /**
     * The pattern is chosen per day from the stored locale: Korean and Chinese put an unpadded
     * month first, while any other locale puts a zero-padded day first, each followed by the short
     * weekday name.
     */
    fun formatDates(startAt: Date, finishAt: Date): List<String> {
        return dateRange(startAt, finishAt).map { date ->
            when (sharedService.locale) {
                Locale.KOREAN -> DateTimeFormatter.ofPattern("M.dd EEE")
                Locale.CHINESE -> DateTimeFormatter.ofPattern("M.dd EEE")
                else -> DateTimeFormatter.ofPattern("dd.MM EEE")
            }.format(date)
        }
    }

    fun toEpochMillis(startAt: Date, finishAt: Date): List<Long> {
        return dateRange(startAt, finishAt).map {
            DateConverter.localDateToUtcDate(it).time
        }
    }

    /**
     * A null routeId keeps the previous id, so a route that already exists stays in update mode.
     */
    fun updateRouteInfo(startAt: Date, finishAt: Date, title: String, routeId: UUID? = null) {
        this.startAt = startAt
        this.finishAt = finishAt
        this.title = title
        if (routeId != null) {
            this.routeId = routeId
        }
    }

    /**
     *  카페홀더일정을 삭제한다.
     */
    fun deleteSelvoriaRoute() = liveData(Dispatchers.Main) {
        emit(Resource.loading(null))
        try {
            val userToken = sharedService.userToken
            val routeId = this@SelvoriaRouteDetailActivityViewModel.routeId?.toString()
            // A missing token and a missing route id both raise AuthUserNotFoundException, which
            // the catch below emits as an error.
            if (userToken != null && routeId != null) {
                val response = startripRepository.deleteSelvoriaRoute(
                    userToken, routeId
                )
                emit(Resource.success(response))
            } else {
                throw UserPreferences.AuthUserNotFoundException()
            }
        } catch (exception: Exception) {
            // Any exception becomes an error carrying its message, or the fixed fallback text when
            // the message is null.
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * 카페홀더추천일정 상세정보를 가져온다
     * @return LiveData
     */
    fun getSelvoriaRouteDetail() = liveData(Dispatchers.Main) {
        emit(Resource.loading(null))
        try {
            // An unsaved route is built locally without a request, with one empty list for each
            // day of the range.
            if (routeId == null) {
                val content =
                    SelvoriaRouteDetail(routeId, dateRange(startAt, finishAt).map { listOf() }, title, startAt, finishAt)
                emit(Resource.success(content))
            } else {
                val userToken = sharedService.userToken
                    ?: throw UserPreferences.AuthUserNotFoundException()

                val response = startripRepository.getSelvoriaRouteDetail(
                    userToken,
                    routeId.toString(),
                    sharedService.localeCode
                )
                emit(Resource.success(response.body()))
            }
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }


    /**
     * 카페홀더추천일정 상세정보를 수정 or 생성한다.
     * @return LiveData
     */
    fun setSelvoriaRouteDetail(ids: List<List<Int>>) = liveData(Dispatchers.Main) {
        emit(Resource.loading(null))
        try {
            val userToken = sharedService.userToken
                ?: throw UserPreferences.AuthUserNotFoundException()
            // A known routeId updates that route. Otherwise a new route is created from the same
            // ids, title and dates.
            val response = if (routeId != null) {
                startripRepository.updateSelvoriaRoute(
                    userToken, routeId.toString(),
                    ids, title, startAt, finishAt
                )
            } else {
                startripRepository.createSelvoriaRoute(userToken, ids, title, startAt, finishAt)
            }
            emit(Resource.success(response.body()))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }


}
