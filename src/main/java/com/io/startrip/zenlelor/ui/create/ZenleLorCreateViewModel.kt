/*
 * Backs a Compose screen that creates or edits a user-uploaded event. UI actions arrive through
 * dispatch, and most setters write the same value into two states: uiState for display, holding
 * Date values, and formState, the entry that is validated and sent, holding times as epoch
 * seconds. On creation it reads the theme id, event type and optional entry id from the navigation
 * arguments, then loads the theme's celebrities and, for an id above zero, the saved entry.
 * Submitting validates formState, uploads local images, upserts the entry and emits side effects
 * that collectCreateState turns into navigation or snackbars.
 */
package com.io.startrip.zenlelor.ui.create

import com.celpin.io.Celpin.R
import android.net.Uri
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.celebrity.ui.ZenleLorRoute
import app.core.StringResources
import app.eventedit.EventEditAction
import app.eventedit.ZenleLorCreateState
import app.garlavan.EventDetail.Celebrity
import app.garlavan.ZenleLorEntry
import app.garlavan.ZenleLorLocation
import zenlelor.interactors.GetThemeDetail
import zenlelor.interactors.GetUserUploadedZenleLorEntry
import zenlelor.interactors.ImageUploader
import zenlelor.interactors.networkError
import zenlelor.interactors.UpsertZenleLorUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.zenlelor.result.Alert
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.user.interactors.GetCachedSettings
import app.user.interactors.GetCachedUser
import java.util.Date

class ZenleLorCreateViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAuth: GetCachedUser,
    private val getCurrentLanguage: GetCachedSettings,
    private val getThemeDetail: GetThemeDetail,
    private val getUserUploadedZenleLorEntry: GetUserUploadedZenleLorEntry,
    private val upsertZenleLor: UpsertZenleLorUseCase,
    private val uploadImage: ImageUploader,
    private val resourceProvider: StringResources,
) : ViewModel() {

    /**
     * Observed by the screen; its uiEventFlow is replaced in init with the private events flow, so
     * collectCreateState must run after construction.
     */
    val uiState: MutableState<ZenleLorCreateState> = mutableStateOf(ZenleLorCreateState())

    /**
     * The entry that validate checks and submit sends. It differs from uiState in time units
     * (seconds instead of Date) and in holding celebrity ids rather than Celebrity objects.
     */
    private val formState: MutableState<ZenleLorEntry> = mutableStateOf(ZenleLorEntry())

    sealed class SideEffect {
        object Dismissed : SideEffect()
        // Carries a validation message to be shown as a snackbar.
        data class Notice(val message: String) : SideEffect()
    }

    /**
     * No replay is configured, so a side effect emitted while collectCreateState is not collecting
     * is dropped.
     */
    private val events = MutableSharedFlow<SideEffect>()
    /**
     * Holds the user's userId, and userEmail below holds the token. Both stay empty until the user
     * flow yields a non-blank pair, and submit and updateEventDetail read whatever they hold at
     * that moment.
     */
    private var userName = ""
    private var userEmail = ""

    // Dialog texts handed to the theme and entry requests for their error dialogs.
    val dialogTexts = Alert.Dialog(
        resourceProvider.getString(R.string.errorDialogTitle),
        resourceProvider.getString(R.string.errorDialogMessage)
    )

    init {
        getAuth.getUserFlow()
            .onEach {
                // A user with a blank id or token queues an auth error dialog and leaves formState
                // without uploader data.
                if (it.userId.isBlank() || it.token.isBlank()) {
                    dispatch(
                        EventEditAction.ShowError(
                            Alert.Dialog(resourceProvider.getString(R.string.authErrorTitle), resourceProvider.getString(R.string.authErrorMessage), Alert.Code.Success)
                        )
                    )
                } else {
                    userName = it.userId
                    userEmail = it.token
                    // Each new valid user from the flow rewrites the uploader fields, so a user
                    // change while the screen is open goes into the next submit.
                    formState.value =
                        formState.value.copy(uploaderId = userName, userToken = userEmail)
                }
            }
            .launchIn(viewModelScope)
        uiState.value = uiState.value.copy(uiEventFlow = events)
        // The theme id is required. Without it an error dialog is queued and the theme's
        // celebrities are never loaded.
        val themeId = savedStateHandle.get<Int>("zenlelor.theme_id")
        if (themeId != null) {
            dispatch(EventEditAction.GetThemeDetail(themeId))
            uiState.value = uiState.value.copy(themeId = themeId)
            formState.value = formState.value.copy(themeId = themeId)
        } else {
            dispatch(
                EventEditAction.ShowError(
                    Alert.Dialog(resourceProvider.getString(R.string.missingArgumentTitle), resourceProvider.getString(R.string.missingArgumentMessage), Alert.Code.Success)
                )
            )
        }
        // The event type drives validate's per-type rules; if it is missing, eventType keeps the
        // defaults of both states.
        val eventType = savedStateHandle.get<String>("zenlelor.type")
        if (eventType != null) {
            uiState.value = uiState.value.copy(eventType = eventType)
            formState.value = formState.value.copy(eventType = eventType)
        } else {
            dispatch(
                EventEditAction.ShowError(
                    Alert.Dialog(resourceProvider.getString(R.string.missingArgumentTitle), resourceProvider.getString(R.string.missingArgumentMessage), Alert.Code.Success)
                )
            )
        }
        val entryId = savedStateHandle.get<Int>("zenlelor.id")
        // Zero or negative ids, like a missing one, mean a new event, so no saved entry is
        // fetched.
        if (entryId != null && entryId > 0) {
            dispatch(EventEditAction.GetUserUploadedZenleLorEntry(entryId))
        }
    }

    /**
     * Routes a request's UI outcome to the same dialog handling as ShowError.
     */
    private fun <T : Any> handleError(c: ViewState.Ui<T>) = handleDialogResult(c.uiComponent)

    /**
     * Only alerts other than Alert.None reach the dialog queue.
     */
    private fun handleDialogResult(d: Alert) {
        when (d) {
            is Alert.None -> {
                d.from
                d.message
            }
            else -> updateDialog(d)
        }
    }

    private fun setName(detail: String) {
        uiState.value = uiState.value.copy(detail = detail)
        formState.value = formState.value.copy(detail = detail)
    }

    private fun setSubtitle(baseReward: String) {
        uiState.value = uiState.value.copy(baseReward = baseReward)
        formState.value = formState.value.copy(baseReward = baseReward)
    }

    private fun setAgreed(isDoneWhenEmpty: Boolean) {
        uiState.value = uiState.value.copy(isDoneWhenEmpty = isDoneWhenEmpty)
        formState.value = formState.value.copy(doneWhenEmpty = isDoneWhenEmpty)
    }

    /**
     * Dispatched for UpdateEndAt and writes the end time. Date.time is in milliseconds, so 90_500
     * ms becomes 90 seconds, dropping the fraction.
     */
    private fun setStartAt(endAt: Date) {
        uiState.value = uiState.value.copy(endAt = endAt)
        formState.value = formState.value.copy(endAt = endAt.time / 1000)
    }

    private fun setEventOpenTime(eventOpenTime: String) {
        uiState.value = uiState.value.copy(eventOpenTime = eventOpenTime)
        formState.value = formState.value.copy(eventOpenTime = eventOpenTime)

    }

    /**
     * Clearing the place also drops any chosen location from formState. Passing false leaves
     * formState's location as it is, so validate then requires one unless a location was kept.
     */
    private fun setHasPlaceBeenSet(hasPlaceNotBeenSet: Boolean) {
        uiState.value = uiState.value.copy(hasEventPlaceNotBeenSet = hasPlaceNotBeenSet)
        if (hasPlaceNotBeenSet) {
            formState.value = formState.value.copy(location = null)
        }
    }

    /**
     * Only toggles the picker on the screen; setLocation turns it off again.
     */
    private fun setPlaceSelectMode(placeSelectMode: Boolean) {
        uiState.value = uiState.value.copy(placeSelectMode = placeSelectMode)
    }

    private fun setPrepayEndAt(prepayEndAt: Date) {
        uiState.value = uiState.value.copy(prepayEndAt = prepayEndAt)
        formState.value = formState.value.copy(prepayEndAt = prepayEndAt.time / 1000)
    }

    private fun setPrepayStartAt(prepayStartAt: Date) {
        uiState.value = uiState.value.copy(prepayStartAt = prepayStartAt)
        formState.value = formState.value.copy(prepayStartAt = prepayStartAt.time / 1000)
    }

    private fun setSpecialReward(specialReward: String) {
        uiState.value = uiState.value.copy(specialReward = specialReward)
        formState.value = formState.value.copy(specialReward = specialReward)
    }

    /**
     * Dispatched for UpdateStartAt; validate rejects a start before now.
     */
    private fun setStartAtx(startAt: Date) {
        uiState.value = uiState.value.copy(startAt = startAt)
        formState.value = formState.value.copy(startAt = startAt.time / 1000)
    }

    private fun setTitle(title: String) {
        uiState.value = uiState.value.copy(title = title)
        formState.value = formState.value.copy(title = title)
    }

    private fun setTwitterUrl(twitterUrl: String) {
        uiState.value = uiState.value.copy(twitterUrl = twitterUrl)
        formState.value = formState.value.copy(twitterUrl = twitterUrl)
    }


    /**
     * Returns the message of the first rule that fails, or "" when all pass, so the order sets
     * which message the user sees. Times are compared in epoch seconds. Selvoria events skip the
     * title rule, advertisement events skip the base reward rule, and only exhibition events check
     * the prepay window.
     */
    private fun validate(): String {
        // Example: for an exhibition event with now at 1000, a prepayStartAt of 900 returns the
        // prepay message even when the start and end times lie ahead.
        val currentEvent = formState.value
        val now = Date().time / 1000
        return when {
            currentEvent.celebrities.isEmpty() -> resourceProvider.getString(R.string.celebrityRequired)
            currentEvent.eventType != "selvoria" && currentEvent.title.isBlank() -> resourceProvider.getString(R.string.titleRequired)
            currentEvent.twitterUrl.isBlank() -> resourceProvider.getString(R.string.twitterUrlRequired)
            currentEvent.location == null && !uiState.value.hasEventPlaceNotBeenSet -> resourceProvider.getString(R.string.locationRequired)
            currentEvent.imagePaths.isEmpty() -> resourceProvider.getString(R.string.imageRequired)
            currentEvent.eventType != "advertisement" && currentEvent.baseReward.isBlank() -> resourceProvider.getString(R.string.baseRewardRequired)
            currentEvent.eventType == "exhibition" && (currentEvent.prepayStartAt < now || currentEvent.prepayEndAt < now) -> resourceProvider.getString(
                R.string.prepayPeriodInPast
            )
            currentEvent.startAt < now -> resourceProvider.getString(R.string.eventPeriodInPast)
            // An event marked done when empty needs no future end time.
            !currentEvent.doneWhenEmpty && currentEvent.endAt < now -> resourceProvider.getString(R.string.eventPeriodInPast)
            else -> ""
        }
    }

    // Uploads the local images first, then saves the event with the uploaded image URLs.
    private fun submit() {
        val notice = validate()
        if (notice.isBlank()) {
            uploadImage.uploadImages(userEmail, formState.value.imagePaths.filter { !it.startsWith("https://") })
                .onEach {
                    // Upload errors become dialogs and loading updates the progress bar; only Data
                    // passes the filter below.
                    when (it) {
                        is ViewState.Ui -> handleError(it)
                        is ViewState.Loading -> {
                            uiState.value = uiState.value.copy(progressState = it.progressBarState)
                        }
                        is ViewState.Data -> it.data
                    }
                }
                .filter { it is ViewState.Data }
                .flatMapLatest {
                    // Guaranteed by the filter above, and it smart-casts it so that it.data is
                    // reachable.
                    check(it is ViewState.Data) { "" }
                    upsertZenleLor(
                        formState.value.copy(
                            imagePaths = formState.value.imagePaths.filter { path -> path.startsWith("https://") } + it.data?.map { image -> image.url }.orEmpty()
                        ),
                        networkError
                    )
                }
                .onEach {
                    when (it) {
                        is ViewState.Ui -> handleError(it)
                        is ViewState.Loading -> {
                            uiState.value = uiState.value.copy(progressState = it.progressBarState)
                        }
                        is ViewState.Data -> events.emit(SideEffect.Dismissed)
                    }
                }
                .launchIn(viewModelScope)
        } else {
            // emit suspends, so it needs a coroutine outside a flow.
            viewModelScope.launch {
                events.emit(SideEffect.Notice(notice))
            }
        }
    }

    private fun updateDialog(d: Alert) {
        // The queue is changed in place, so the current state already holds the new alert. An
        // empty Queue is assigned in between so that the state is written with a different value
        // before the changed queue goes back in.
        val dialogQueue = uiState.value.errorQueue
        dialogQueue.add(d)
        uiState.value = uiState.value.copy(errorQueue = Queue(listOf()))
        uiState.value = uiState.value.copy(errorQueue = dialogQueue)
    }

    private fun updateEventDetail(entry: ZenleLorEntry) {
        // Stored seconds are turned back into milliseconds, so 90 becomes Date(90_000).
        // selectedMembers can only match celebrities already loaded by the theme request; if the
        // theme arrives later, loadThemeDetail selects them from formState instead.
        uiState.value = uiState.value.copy(
            location = entry.location ?: ZenleLorLocation(),
            eventType = entry.eventType,
            imagePaths = entry.imagePaths,
            themeId = entry.themeId,
            selectedMembers = uiState.value.members.filter { member -> entry.celebrities.contains(member.id) },
            title = entry.title,
            twitterUrl = entry.twitterUrl,
            detail = entry.detail,
            eventOpenTime = entry.eventOpenTime,
            baseReward = entry.baseReward,
            specialReward = entry.specialReward,
            startAt = Date(entry.startAt*1000),
            endAt = Date(entry.endAt*1000),
            isDoneWhenEmpty = entry.doneWhenEmpty,
            prepayStartAt = Date(entry.prepayStartAt*1000),
            prepayEndAt = Date(entry.prepayEndAt*1000),
            hasEventPlaceNotBeenSet = entry.location == null && entry.eventType == "exhibition",
            zenleLorId = entry.eventId)
        // The fetched entry replaces the whole form, and the next line puts back the current
        // user's id and token in place of the ones the entry held.
        formState.value = entry
        formState.value = formState.value.copy(uploaderId = userName, userToken = userEmail)
    }

    /**
     * Removes every copy of the path from both lists.
     */
    private fun onCancelImage(path: String) {
        uiState.value = uiState.value.copy(imagePaths = uiState.value.imagePaths.filter { item -> item != path })
        formState.value = formState.value.copy(imagePaths = formState.value.imagePaths.filter { item -> item != path })
    }

    private fun getEventEntry(entryId: Int) {
        // A change of language setting cancels the running request and fetches the entry again in
        // the new language code.
        getCurrentLanguage.getSettingsFlow().flatMapLatest {
            // The user is read here: the init's user collection may not have set userName/userEmail yet.
            val user = getAuth.getCurrentUser()
            getUserUploadedZenleLorEntry.execute(entryId, it.code, user.userId, user.token, dialogTexts)
        }
            .onEach {
                when (it) {
                    is ViewState.Ui -> handleError(it)
                    is ViewState.Loading -> {
                        uiState.value = uiState.value.copy(progressState = it.progressBarState)
                    }
                    is ViewState.Data -> {
                        it.data?.let { data ->
                            updateEventDetail(data)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun loadThemeDetail(themeId: Int) {
        // Like getEventEntry, each language change reloads the theme and cancels the earlier
        // request.
        getCurrentLanguage.getSettingsFlow().flatMapLatest { language ->
            getThemeDetail.execute(themeId, language.code, dialogTexts)
        }
            .onEach {
                when (it) {
                    is ViewState.Ui -> handleError(it)
                    is ViewState.Loading -> {
                        uiState.value = uiState.value.copy(progressState = it.progressBarState)
                    }
                    is ViewState.Data -> {
                        // Selection is rebuilt from formState's ids, which covers an entry that
                        // loaded before the theme's celebrities.
                        it.data?.let { data ->
                            uiState.value = uiState.value.copy(
                                members = data.celebrities,
                                selectedMembers = data.celebrities.filter { c ->
                                    formState.value.celebrities.contains(c.id)
                                })
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun dismissError() {
        // Removes the dialog at the head of the queue, using the same in-place change and
        // empty-queue step as updateDialog. Any exception thrown here is printed and leaves
        // uiState unassigned.
        try {
            val dialogQueue = uiState.value.errorQueue
            dialogQueue.remove()
            uiState.value = uiState.value.copy(errorQueue = Queue(listOf()))
            uiState.value = uiState.value.copy(errorQueue = dialogQueue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Uri is stored as its string form, so it is treated as local until an upload replaces it
     * with a URL. Selecting the same image twice adds it twice.
     */
    private fun setImage(image: Uri) {
        uiState.value =
            uiState.value.copy(imagePaths = uiState.value.imagePaths.plus(listOf(image.toString())))
        formState.value =
            formState.value.copy(imagePaths = formState.value.imagePaths.plus(listOf(image.toString())))
    }

    private fun setLocation(location: ZenleLorLocation) {
        // Picking a location also closes the place picker.
        uiState.value = uiState.value.copy(location = location, placeSelectMode = false)
        formState.value =
            formState.value.copy(location = location)
    }

    /**
     * Membership uses Celebrity equality. formState's ids are rebuilt from the whole selection
     * after each toggle, in selection order.
     */
    private fun onToggleTag(celebrity: Celebrity) {
        if (uiState.value.selectedMembers.contains(celebrity)) {
            uiState.value =
                uiState.value.copy(selectedMembers = uiState.value.selectedMembers.filter { c -> c != celebrity })
        } else {
            uiState.value =
                uiState.value.copy(selectedMembers = uiState.value.selectedMembers.plus(listOf(celebrity)))
        }
        formState.value = formState.value.copy(celebrities = uiState.value.selectedMembers.map { c ->
            c.id
        })
    }

    /**
     * Handles the side effects while the form is shown: a saved event replaces the form with the
     * confirmation, a notice shows as a snackbar.
     */
    suspend fun collectCreateState(navController: NavController, scaffoldState: ScaffoldState) {
        // collectLatest cancels a snackbar still showing when the next side effect arrives, since
        // showSnackbar suspends until it is dismissed.
        uiState.value.uiEventFlow.collectLatest {
            when (it) {
                is SideEffect.Dismissed -> {
                    // The form is popped before the confirmation is pushed, so going back from the
                    // confirmation skips the form.
                    navController.popBackStack()
                    navController.navigate(ZenleLorRoute.ZenleLorCreateConfirmRoute.route)
                }
                is SideEffect.Notice -> {
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = it.message,
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }
    }

    /**
     * The only public way to change the form. Some actions map to differently named setters:
     * UpdateEndAt to setStartAt, UpdateStartAt to setStartAtx, UpdateBaseReward to setSubtitle and
     * UpdateAdditionalInfo to setName.
     */
    fun dispatch(event: EventEditAction) {
        when (event) {
            is EventEditAction.ShowError -> handleDialogResult(event.uiComponent)
            is EventEditAction.GetThemeDetail -> loadThemeDetail(event.themeId)
            is EventEditAction.GetUserUploadedZenleLorEntry -> getEventEntry(event.entryId)
            is EventEditAction.SelectImage -> setImage(event.image)
            is EventEditAction.SelectMember -> onToggleTag(event.celebrity)
            is EventEditAction.SelectLocation -> setLocation(event.location)
            is EventEditAction.Discard -> dismissError()
            is EventEditAction.Submit -> submit()
            is EventEditAction.CancelImage -> onCancelImage(event.path)
            is EventEditAction.UpdatePlaceSelectMode -> setPlaceSelectMode(event.isPlaceSelectMode)
            is EventEditAction.UpdateTitle -> setTitle(event.text)
            is EventEditAction.UpdateTwitterUrl -> setTwitterUrl(event.text)
            is EventEditAction.UpdateBaseReward -> setSubtitle(event.text)
            is EventEditAction.UpdateSpecialReward -> setSpecialReward(event.text)
            is EventEditAction.UpdateEventOpenTime -> setEventOpenTime(event.text)
            is EventEditAction.UpdateAdditionalInfo -> setName(event.text)
            is EventEditAction.UpdatePrepayStartAt -> setPrepayStartAt(event.prepayStartAt)
            is EventEditAction.UpdatePrepayEndAt -> setPrepayEndAt(event.prepayEndAt)
            is EventEditAction.UpdateStartAt -> setStartAtx(event.startAt)
            is EventEditAction.UpdateEndAt -> setStartAt(event.endAt)
            is EventEditAction.UpdateIsDoneWhenEmpty -> setAgreed(event.isDoneWhenEmpty)
            is EventEditAction.UpdateHasEventPlaceSet -> setHasPlaceBeenSet(event.hasPlaceBeenSet)
        }
    }
}
