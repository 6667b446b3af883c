/*
 * A ViewModel for a theme screen. It reads a theme id from saved state, combines user and settings
 * flows into a ZenleLorFilter, and pushes each filter through a MutableStateFlow that drives a
 * paged list and a map-items load. Screen events come in through handleEvent and replace the
 * Compose-backed uiState with edited copies. Non-None alerts are appended to an error queue. Later
 * filter edits start from uiState.filter, so each one builds on the last filter that was applied.
 */
package com.io.startrip.zenlelor.ui.main

import com.celpin.io.Celpin.R
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.celebrity.ui.CelebrityAction
import app.celebrity.ui.ThemePriviVanState
import app.core.StringResources
import app.zenlelor.result.Alert
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.garlavan.ZenleLor
import app.garlavan.ZenleLorFilter
import app.garlavan.ThemeDetail
import app.user.interactors.GetCachedSettings
import app.user.interactors.GetCachedUser
import calendar.CalendarMonth
import calendar.CalendarMonthProvider
import zenlelor.interactors.GetZenleLorMapItems
import zenlelor.interactors.GetZenleLorPagedItems
import zenlelor.interactors.GetThemeDetail
import zenlelor.interactors.UpdateZenleLorLike
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ThemePriviVanViewModel(
    getCurrentLanguage: GetCachedSettings,
    getAuth: GetCachedUser,
    savedStateHandle: SavedStateHandle,
    datesDataSource: CalendarMonthProvider,
    resourceProvider: StringResources,
    getZenleLorMapItems: GetZenleLorMapItems,
    getPriviVan: GetZenleLorPagedItems,
    getThemeDetail: GetThemeDetail,
    updateZenleLorLike: UpdateZenleLorLike
) :
    ViewModel() {
    /**
     * Starts as null, and the priviVan pipeline drops null. Nothing loads until fetchBaseInfo
     * applies its first filter.
     */
    private val _filter = MutableStateFlow<ZenleLorFilter?>(null)
    val uiState = mutableStateOf(ThemePriviVanState())
    private val onSelectedZenleLorEvent: MutableLiveData<ThemeDetail> by lazy { MutableLiveData() }
    private val resources = resourceProvider
    /**
     * The months are built once, at construction, and exposed unchanged through months.
     */
    private val dates = datesDataSource.buildMonths()
    val months: List<CalendarMonth> = dates
    /**
     * This dialog is passed to the map-items and theme-detail calls.
     */
    val placeholders =
        Alert.Dialog(
            resourceProvider.getString(R.string.placeholderDialogTitle),
            resourceProvider.getString(R.string.placeholderDialogMessage)
        )

    /**
     * A filter passes only with a nonzero themeId. Each filter that passes also restarts the
     * map-items load. flatMapLatest drops the previous paging flow when a newer filter arrives,
     * and cachedIn shares the paged data within viewModelScope. Because MutableStateFlow conflates
     * values that are equal, reapplying an equal filter triggers no reload.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val priviVan = _filter.filter { it != null && it.themeId != 0 }
        .map { it!! }
        .onEach { loadZenleLorMapItems(it) }
        .flatMapLatest { getPriviVan.execute(it, 50) }
        .cachedIn(viewModelScope)

    private val currentLanguage = getCurrentLanguage
    private val auth = getAuth
    private val themeDetailRepository: GetThemeDetail = getThemeDetail
    private val updateZenleLorLike: UpdateZenleLorLike = updateZenleLorLike
    private val savedStateHandle: SavedStateHandle = savedStateHandle

    private val zenleLorMapItems: GetZenleLorMapItems = getZenleLorMapItems
    /**
     * Holds the running map-items collection so the next load can cancel it first.
     */
    private var mapItemsJob: Job? = null
    private val priviVanRepository: GetZenleLorPagedItems = getPriviVan

    init {
        // A missing theme id becomes 0, which the priviVan filter ignores, so the list never
        // loads.
        val themeId = this.savedStateHandle.get<Int>("zenlelor.theme_id") ?: 0
        handleEvent(CelebrityAction.GetBaseInfo(themeId))
    }

    /**
     * The queue is changed in place, so copying it back alone would leave a state equal to the old
     * one, and Compose's default structural policy would signal no change. The empty step before
     * it forces two distinct values.
     */
    private fun updateErrorQueue(result: Alert) {
        val currentQueue = uiState.value.errorQueue
        currentQueue.add(result)
        // Set an empty queue first, then the updated one
        with(uiState) { value = value.copy(errorQueue = Queue(emptyList())) }
        with(uiState) { value = value.copy(errorQueue = currentQueue) }
    }

    /**
     * Each CelebrityAction maps to exactly one private handler.
     */
    fun handleEvent(event: CelebrityAction) {
        when (event) {
            is CelebrityAction.GetBaseInfo -> fetchBaseInfo(event.themeId)
            is CelebrityAction.ChangeDisplayMode -> updateDisplayMode(event.isList)
            is CelebrityAction.SelectCelebrity -> toggleSelectedCelebrity(event.id)
            is CelebrityAction.ToggleSort -> toggleSort()
            is CelebrityAction.ToggleFilter -> toggleFilter()
            is CelebrityAction.UpdateBottomSheetMode -> updateBottomSheetMode(event.type)
            is CelebrityAction.UpdateShowingEventCreateDialog -> updateEventCreateDialogVisibility(event.showsDialog)
            is CelebrityAction.ApplyFilter -> applyFilter(event.filter)
            is CelebrityAction.UpdateLike -> updateLike(event.event)
        }
    }

    /**
     * uiState is updated first because every toggle reads its base filter from there. Setting
     * _filter then starts the list and map reloads.
     */
    private fun applyFilter(filter: ZenleLorFilter) {
        uiState.value = uiState.value.copy(filter = filter)
        _filter.value = filter
    }

    /**
     * Flips only the like flag, leaving theme, sort and celebrity choices as they are.
     */
    private fun toggleFilter() {
        val currentFilter = uiState.value.filter
        val newFilter = currentFilter.copy(like = !currentFilter.like)

        applyFilter(newFilter)
    }

    private fun loadZenleLorMapItems(filter: ZenleLorFilter) {
        // Cancelling first keeps results from an older filter from overwriting newer map items.
        mapItemsJob?.cancel()
        mapItemsJob = zenleLorMapItems.execute(filter, placeholders)
            .onEach {
                when (it) {
                    is ViewState.Loading -> uiState.value =
                        uiState.value.copy(progressState = it.progressBarState)

                    is ViewState.Data -> uiState.value =
                        uiState.value.copy(mapItems = it.data.orEmpty())

                    is ViewState.Ui -> handleRequestError(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Rebuilding here also fixes the paged flow that uiState exposes as eventList.
     */
    private fun fetchBaseInfo(themeId: Int) {
        // Runs again on every user or settings emission. It rebuilds the filter from themeId,
        // language and userId only, so sort, like and celebrity choices fall back to
        // ZenleLorFilter's defaults. A blank token counts as signed out.
        auth.getUserFlow().combine(currentLanguage.getSettingsFlow()) { auth, settings -> Pair(auth, settings) }
            .onEach { (user, settings) ->
                uiState.value = uiState.value.copy(
                    locale = settings.locale, hasSignedIn = !user.token.isBlank(),
                    eventList = priviVan
                )
            }
            .map {
                // For example, themeId 7, settings.code "en" and userId 3 give
                // ZenleLorFilter(themeId = 7, language = "en", userId = 3), with every other field
                // at its default.
                val (user, settings) = it
                ZenleLorFilter(
                    themeId = themeId,
                    language = settings.code,
                    userId = user.userId
                )
            }
            .onEach { applyFilter(it) }
            .launchIn(viewModelScope)

        // The theme detail is fetched again for each settings emission, and flatMapLatest drops a
        // request that is still running when the language changes.
        currentLanguage.getSettingsFlow().flatMapLatest {
            themeDetailRepository.execute(themeId, it.code, placeholders)
        }.onEach {
            when (it) {
                is ViewState.Loading -> uiState.value =
                    uiState.value.copy(progressState = it.progressBarState)

                is ViewState.Data -> it.data?.let { themeDetail ->
                    uiState.value = uiState.value.copy(themeDetail = themeDetail)
                }

                is ViewState.Ui -> handleRequestError(it)
            }
        }.launchIn(viewModelScope)

    }

    fun updateDisplayMode(isList: Boolean) {
        uiState.value = uiState.value.copy(isList = isList)
    }

    /**
     * Toggles membership of the id. With [2, 5], selecting 5 gives [2] and selecting 9 gives [2,
     * 9]. toMutableSet keeps insertion order and also collapses duplicate ids.
     */
    private fun toggleSelectedCelebrity(id: Int) {
        val currentFilter = uiState.value.filter
        val currentIds = currentFilter.celebrities.toMutableSet()
        if (currentIds.contains(id)) currentIds.remove(id) else currentIds.add(id)

        val newFilter = currentFilter.copy(celebrities = currentIds.toList())
        applyFilter(newFilter)
    }

    private fun updateBottomSheetMode(type: String) {
        uiState.value = uiState.value.copy(bottomSheetMode = type)
    }

    private fun updateEventCreateDialogVisibility(showsDialog: Boolean) {
        uiState.value = uiState.value.copy(showsEventCreateDialog = showsDialog)
    }

    /**
     * Any value other than "latest" becomes "latest". So "popular" gives "latest", and "latest"
     * gives "popular".
     */
    private fun toggleSort() {
        val currentFilter = uiState.value.filter
        val newSort = if (currentFilter.sort == "latest") "popular" else "latest"
        val newFilter = currentFilter.copy(sort = newSort)
        applyFilter(newFilter)
    }

    /**
     * event.isLiked is passed through as it stands. Data results are ignored here, so uiState only
     * sees the progress and errors from this request.
     */
    private fun updateLike(event: ZenleLor) {
        updateZenleLorLike.execute(
            resources.getString(R.string.likeRequestText),
            event.id,
            event.isLiked
        )
            .onEach {
                when (it) {
                    is ViewState.Loading -> uiState.value =
                        uiState.value.copy(progressState = it.progressBarState)

                    is ViewState.Ui -> handleRequestError(it)
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Alert.None marks "nothing to show" and is never queued.
     */
    private fun <T> handleRequestError(state: ViewState.Ui<T>) {
        val component = state.uiComponent
        if (component !is Alert.None) {
            updateErrorQueue(component)
        }
    }
}
