/*
 * Backs an event detail screen. On creation it reads an id from saved state and starts loading;
 * each load or like-toggle emission is folded into one observable `ZenleLorDetailState`. Loading
 * emissions update the progress indicator, UI emissions push alerts onto the state's error queue,
 * and data emissions fill the screen fields with localized labels. The screen reads `getState()`,
 * sends events through `dispatchEvent`, and sends `ResetQueue` to drop the head alert once it has
 * been shown.
 */
package com.io.startrip.zenlelor.ui.detail

import com.celpin.io.Celpin.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StringResources
import app.zenlelor.result.Alert
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.garlavan.EventDetail
import app.solsalor.formatDate
import app.solsalor.formatDateTime
import app.solsalor.ZenleLorDetailEvent
import app.solsalor.ZenleLorDetailState
import app.user.interactors.GetCachedSettings
import app.user.interactors.GetCachedUser
import zenlelor.interactors.GetZenleLorDetail
import zenlelor.interactors.UpdateZenleLorLike
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale

class ZenleLorDetailViewModel constructor(
    private val getZenleLorDetail: GetZenleLorDetail,
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: StringResources,
    private val getAuth: GetCachedUser,
    private val getCurrentLanguage: GetCachedSettings,
    private val updateZenleLorLike: UpdateZenleLorLike,
) : ViewModel() {
    /**
     * Single source of truth for the screen. Every update replaces the whole value with a `copy`,
     * so Compose sees the change.
     */
    private val uiState =
        mutableStateOf(ZenleLorDetailState())

    init {
        // If the saved state has no id, no load starts and the default error dialog is queued
        // instead.
        savedStateHandle.get<Int>("zenlelor.id")?.let { zenleLorId ->
            dispatchEvent(ZenleLorDetailEvent.LoadDetail(zenleLorId))
        } ?: run {
            showDefaultError()
        }
    }

    /**
     * Appends to the existing queue object rather than a new one, so alerts queued earlier stay
     * pending.
     */
    private fun addEvent(queue: Alert) {
        val queues = uiState.value.errorQueue
        queues.add(queue)
        // `mutableStateOf` compares values structurally by default. Writing back a copy that holds
        // the same queue instance would look unchanged, so an empty queue is written first to
        // force a distinct value.
        uiState.value = uiState.value.copy(errorQueue = Queue(listOf())) // force recompose
        uiState.value = uiState.value.copy(errorQueue = queues)
    }

    /**
     * Collects the detail flow in `viewModelScope`, so collection stops when the ViewModel is
     * cleared. Calling this again starts another collector alongside the first.
     */
    private fun loadEventDetail(id: Int) {
        getZenleLorDetail.execute(resourceProvider.getString(R.string.authToken), id).onEach { state ->
            when (state) {
                is ViewState.Loading -> {
                    uiState.value = uiState.value.copy(
                        progressState = state.progressBarState
                    )
                }
                is ViewState.Ui -> {
                    // `Alert.None` components are dropped inside `emitMessage`. Only real alerts
                    // reach the queue.
                    emitMessage(state.uiComponent)
                }
                is ViewState.Data -> {
                    // User and settings are read once per data emission. A blank user id disables
                    // liking on the screen.
                    val user = getAuth.getCurrentUser()
                    val language = getCurrentLanguage.getCurrentSettings()
                    // A null payload leaves the previous state untouched.
                    state.data?.let { zenleLor ->
                        uiState.value = uiState.value.copy(
                            id = zenleLor.eventId,
                            imagePaths = zenleLor.imagePaths,
                            eventType = zenleLor.type,
                            typeAndPeriod = buildDateTitle(zenleLor, language.locale),
                            title = zenleLor.title,
                            titleKo = zenleLor.titleKo,
                            nearbySubwayStation = zenleLor.nearbySubwayStation,
                            subwayLines = zenleLor.subwayLines,
                            eventOpenTime = zenleLor.eventOpenTime,
                            isPrepayPeriod = zenleLor.reserved,
                            isLikeAvailable = user.userId.isNotBlank(),
                            isLiked = zenleLor.adultOnly,
                            shortAddress = buildTimeLabel(zenleLor),
                            likeCount = zenleLor.participantCount,
                            celebrities = zenleLor.celebrities,
                            hashtags = zenleLor.hashtags,
                            uploaderInfo = buildHostName(zenleLor, language.locale),
                            lastUpdatedAt = buildLocationLabel(zenleLor, language.locale),
                            twitterURL = zenleLor.twitterURL,
                            baseReward = zenleLor.baseReward,
                            specialReward = zenleLor.specialReward,
                            hostTwitterId = zenleLor.hostTwitterID,
                            location = zenleLor.location,
                            latitude = zenleLor.latitude,
                            longitude = zenleLor.longitude,
                            address = zenleLor.address,
                            additionalInfo = zenleLor.detail,
                            parkingAvailable = getStatusLabel(zenleLor),
                            hostMessage = zenleLor.hostMessage,
                            placeOpenTime = zenleLor.placeOpenTime,
                            hostComments = zenleLor.hostComments,
                            menuImagePaths = zenleLor.menuImagePaths,
                            moreInfo = zenleLor.detail,
                            menus = zenleLor.menus,
                            locale = language.locale,
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Keeps the first two space-separated words of the address. For example, "Seoul Mapo-gu
     * Hapjeong" gives "Seoul Mapo-gu", while "Seoul" or an empty address gives "".
     */
    private fun buildTimeLabel(zenleLor: EventDetail): String {
        val labels = zenleLor.address.split(" ")
        return if (labels.size < 2) "" else "${labels[0]} ${labels[1]}"
    }

    /**
     * Any type other than the three known strings falls back to the literal "All".
     */
    private fun buildDateTitle(zenleLor: EventDetail, locale: Locale): String {
        val typeLabel =
            when (zenleLor.type) {
                "advertisement" -> resourceProvider.getString(R.string.advertisementLabel)
                "selvoria" -> resourceProvider.getString(R.string.selvoriaLabel)
                "exhibition" -> resourceProvider.getString(R.string.exhibitionLabel)
                else -> "All"
            }
        val startAt = formatDate(zenleLor.startAt, locale)
        val endAt = formatDate(zenleLor.endAt, locale)
        // When `open` is true, `endAt` is ignored and the ongoing label closes the range. For
        // example, with type "exhibition" the result is "<exhibition label>・<start> ~ <ongoing
        // label>".
        val eventPeriod = if (zenleLor.open)
            "$startAt ~ ${resourceProvider.getString(R.string.ongoingLabel)}"
        else
            "$startAt ~ $endAt"
        return "$typeLabel・$eventPeriod"
    }

    /**
     * The last-updated label is joined directly to the formatted date-time with no separator added
     * here.
     */
    private fun buildLocationLabel(zenleLor: EventDetail, locale: Locale): String {
        val lastUpdateAt = formatDateTime(zenleLor.updatedAt, locale)
        return resourceProvider.getString(R.string.lastUpdatedLabel) + lastUpdateAt
    }

    private fun getStatusLabel(zenleLor: EventDetail): String {
        return if (zenleLor.visible)
            resourceProvider.getString(R.string.availableLabel)
        else
            resourceProvider.getString(R.string.unavailableLabel)
    }

    /**
     * Drops the head alert after the screen has shown it, using the same two-step write as
     * `addEvent`. Any exception from the removal is caught and printed, leaving the state as it
     * was.
     */
    private fun resetEventQueue() {
        try {
            val queues = uiState.value.errorQueue
            queues.remove() // Remove error from queue
            uiState.value = uiState.value.copy(errorQueue = Queue(listOf())) // force recompose
            uiState.value = uiState.value.copy(errorQueue = queues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared by load errors, like errors and the default error, so every alert goes through the
     * same `Alert.None` filter.
     */
    private fun emitMessage(uiComponent: Alert) {
        if (uiComponent !is Alert.None) {
            addEvent(uiComponent)
        }
    }

    private fun showDefaultError() {
        emitMessage(Alert.Dialog(
            title = resourceProvider.getString(R.string.defaultErrorTitle),
            description = resourceProvider.getString(R.string.defaultErrorMessage)
        ))
    }

    private fun <T> handleError(result: ViewState.Ui<T>) = emitMessage(result.uiComponent)

    /**
     * `await` is the requested like value. It is written to `isLiked` only after the server
     * returns data, and `likeCount` is taken from the response rather than computed locally.
     */
    private fun updateLike(await: Boolean) {
        // An id of 0 is treated as "no detail loaded yet", so no request is sent and the default
        // error is shown.
        if (uiState.value.id == 0) {
            showDefaultError()
            return
        }
        updateZenleLorLike.execute(
            title = resourceProvider.getString(R.string.authToken),
            id = uiState.value.id,
            like = await,
        ).onEach { state ->
            when (state) {
                is ViewState.Loading -> {
                    uiState.value = uiState.value.copy(
                        progressState = state.progressBarState
                    )
                }
                is ViewState.Ui -> {
                    handleError(state)
                }
                is ViewState.Data -> {
                    // A null payload keeps the previous like state and count.
                    state.data?.let { data ->
                        uiState.value = uiState.value.copy(
                            isLiked = await,
                            likeCount = data.likeCount,
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun buildHostName(zenleLor: EventDetail, locale: Locale): String {
        // A null or blank uploader name is replaced with a fixed fallback name.
        val hostName = if (zenleLor.uploaderName.isNullOrBlank()) "Fanhub" else zenleLor.uploaderName
        // `Locale` equality compares the whole locale. Only a locale equal to `Locale.KOREAN`
        // (language "ko" with no country) gets the name-first form; every other locale, including
        // ko-KR, gets "<label> <name>.".
        return if (locale == Locale.KOREAN)
            "${hostName} ${resourceProvider.getString(R.string.hostedByLabel)}"
        else
            "${resourceProvider.getString(R.string.hostedByLabel)} ${hostName}."
    }

    /**
     * Single entry point for screen events. Any event type not matched here is ignored.
     */
    fun dispatchEvent(event: ZenleLorDetailEvent) {
        when (event) {
            is ZenleLorDetailEvent.LoadDetail -> {
                loadEventDetail(event.id)
            }
            is ZenleLorDetailEvent.UpdateLike -> {
                updateLike(event.await)
            }
            is ZenleLorDetailEvent.ResetQueue -> {
                resetEventQueue()
            }
            else -> {}
        }
    }

    /**
     * Returns the live state holder itself rather than a copy, so the screen observes every
     * replacement of its value.
     */
    fun getState(): MutableState<ZenleLorDetailState> = uiState
}
