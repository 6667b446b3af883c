/*
 * Builds the fan-event creation screen in Jetpack Compose. A navigation destination checks
 * permissions, then shows a modal sheet that displays either an address search or a lazy form.
 * State flows down: the view model's uiState goes into ZenleLorCreateModalSheet, which passes the
 * same ZenleLorCreateState to small section wrapper classes. Edits flow up: each section turns
 * user input into an EventEditAction, and the route hands it to viewModel.dispatch. Every section
 * is wrapped in SectionContent, so each one gets the same title header and the same trailing gap.
 * The handler objects are created inside remember(onEvent), so a handler is replaced only when the
 * action callback changes.
 */
package app.eventedit

import com.celpin.io.Celpin.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.lazy.LazyItemScope
import app.garlavan.EventDetail.Celebrity
import app.badge.TextInputField
import app.badge.primaryButton
import components.drawTextField
import androidx.compose.foundation.layout.heightIn
import java.util.Date
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.badge.ModalSheet as BadgeModalSheet
import app.badge.TextWithIcon
import app.badge.paletteColor01
import app.badge.paletteColor02
import app.celebrity.ui.ZenleLorRoute
import app.celebrity.ui.toPlaceholder
import app.zenlelor.result.Alert
import theme.AppTypography
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.io.startrip.zenlelor.ui.create.ZenleLorCreateViewModel
import com.io.startrip.zenlelor.ui.create.address.ZenleLorCreateSearchAddressViewModel
import app.ui.search.SearchBar
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn

/**
 * Holds the form's section classes and callback adapters. Each class takes the current state and
 * the action callback in its constructor, and draws its section when its composable method is
 * called inside a LazyColumn item.
 */
object ZenleLorCreateNavigation {
    /**
     * Accepts every action and does nothing with it. Because it implements the function type, an
     * instance can be passed wherever an (EventEditAction) -> Unit parameter is expected.
     */
    class NoOpActionHandler : (EventEditAction) -> Unit {
        override fun invoke(action: EventEditAction) {
        }
    }

    /**
     * Forwards each invoke straight to the wrapped lambda. It adds no behaviour of its own; it
     * only gives the lambda a named class type.
     */
    class DelegatingCallback(private val callback: () -> Unit) : (() -> Unit) {
        override fun invoke() {
            callback.invoke()
        }
    }

    /**
     * Constraint block that links start, top and bottom to the parent and leaves end free. With
     * the default wrap-content size, the element sits at the parent's start edge and is centred
     * vertically between the top and bottom anchors.
     */
    class ConstraintsParentBlock : ((ConstrainScope) -> Unit) {
        override fun invoke(scope: ConstrainScope) {
            applyParentConstraints(scope)
        }

        private fun applyParentConstraints(scope: ConstrainScope) {
            scope.start
                .linkTo(scope.parent.start)
            scope.top
                .linkTo(scope.parent.top)
            scope.bottom
                .linkTo(scope.parent.bottom)
        }
    }

    /**
     * The reference must belong to the same ConstraintLayout that runs this block, because start
     * is anchored to that element's end edge.
     */
    class LinkedConstraintsBlock(private val reference: ConstrainedLayoutReference) : ((ConstrainScope) -> Unit) {
        override fun invoke(scope: ConstrainScope) {
            applyLinkedConstraints(scope)
        }

        // Fills the space between the referenced element and the parent's end edge.
        private fun applyLinkedConstraints(scope: ConstrainScope) {
            scope.start
                .linkTo(reference.end)
            scope.top
                .linkTo(scope.parent.top)
            scope.end
                .linkTo(scope.parent.end)
            scope.bottom
                .linkTo(scope.parent.bottom)
            // fillToConstraints sizes the element to exactly the span between its linked anchors.
            // With wrap-content it would instead be centred inside that span at its natural size,
            // and would not fill the area.
            scope.width = Dimension.fillToConstraints
            scope.height = Dimension.fillToConstraints
        }
    }

    class NoOpCallbackA : (() -> Unit) {
        override fun invoke() {
        }
    }

    /**
     * Does nothing when invoked; it behaves exactly like NoOpCallbackA.
     */
    class NoOpCallbackB : (() -> Unit) {
        override fun invoke() {
        }
    }

    /**
     * Title section. composeItem is an extension on LazyItemScope, so it can only be called with
     * an item scope as receiver. ModalSheetRecompose does this through item { with(slot) {
     * composeItem() } }. The slot reads state.title and reports edits as UpdateTitle.
     */
    class TitleCardSlot(
        private val state: ZenleLorCreateState,
        private val onEvent: (EventEditAction) -> Unit
    ) {
        @Composable
        fun LazyItemScope.composeItem() {
            SectionContent(R.string.eventTitleLabel) {
                // A new content object is built on every recomposition. It holds only the state
                // and callback references, so nothing is lost between frames.
                TitleContentLambda(state, onEvent).composeContent()
            }
        }

        fun interface TitleContentComposer {
            @Composable
            fun composeContent()
        }

        private class TitleContentLambda(
            private val state: ZenleLorCreateState,
            private val onEvent: (EventEditAction) -> Unit
        ) : TitleContentComposer {
            @Composable
            override fun composeContent() {
                // Shows state.title as the value, so the field always shows the view model's copy
                // and not local text. The remembered TitleChangeHandler keeps the same
                // onValueChange instance across recompositions until onEvent itself changes.
                TextInputField(
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    value = state.title,
                    placeholder = stringResource(R.string.eventTitleHint),
                    singleLine = true,
                    onValueChange = remember(onEvent) { TitleChangeHandler(onEvent) }
                )
            }
        }

        /**
         * Wraps each new text value in UpdateTitle without trimming or checking it. Every
         * keystroke therefore reaches the view model as a full replacement string.
         */
        private class TitleChangeHandler(private val onEvent: (EventEditAction) -> Unit) : (String) -> Unit {
            override fun invoke(text: String) {
                onEvent(EventEditAction.UpdateTitle(text))
            }
        }
    }

    /**
     * Details section. The field shows state.detail, and edits leave as UpdateAdditionalInfo, so
     * the displayed property and the action name differ but belong together.
     */
    class SubtitleCardSlot(
        private val state: ZenleLorCreateState,
        private val onEvent: (EventEditAction) -> Unit
    ) {
        @Composable
        fun LazyItemScope.composeItem() {
            SectionContent(R.string.eventDetailLabel) {
                SubtitleContentLambda(state, onEvent).composeContent()
            }
        }

        fun interface SubtitleContentComposer {
            @Composable
            fun composeContent()
        }

        private class SubtitleContentLambda(
            private val state: ZenleLorCreateState,
            private val onEvent: (EventEditAction) -> Unit
        ) : SubtitleContentComposer {
            @Composable
            override fun composeContent() {
                // The 128dp minimum height makes this a tall free-text box compared with the
                // single-line title field above it. No singleLine flag is passed here.
                TextInputField(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .heightIn(min = 128.dp),
                    value = state.detail,
                    placeholder = stringResource(R.string.eventDetailHint),
                    onValueChange = remember(onEvent) { TextEventLambda(onEvent) }
                )
            }
        }

        /**
         * Sends every text change as UpdateAdditionalInfo, the action that pairs with
         * state.detail.
         */
        private class TextEventLambda(private val onEvent: (EventEditAction) -> Unit) : (String) -> Unit {
            override fun invoke(text: String) {
                onEvent(EventEditAction.UpdateAdditionalInfo(text))
            }
        }
    }

    /**
     * Despite the type-based labels, this section edits state.eventOpenTime. The two string checks
     * are exact, case-sensitive matches: for "exhibition" the title changes and the hint stays
     * default; for "advertisement" the hint changes and the title stays default; any other value
     * uses both defaults.
     */
    class TypeCardSlot(
        private val state: ZenleLorCreateState,
        private val onEvent: (EventEditAction) -> Unit
    ) {
        @Composable
        fun LazyItemScope.composeItem() {
            // Exhibitions get their own section title.
            SectionContent(
                if (state.eventType == "exhibition") R.string.eventTypeExhibitionLabel else R.string.eventTypeLabel
            ) {
                TypeContentLambda(state, onEvent).composeContent()
            }
        }

        fun interface TypeContentComposer {
            @Composable
            fun composeContent()
        }

        private class TypeContentLambda(
            private val state: ZenleLorCreateState,
            private val onEvent: (EventEditAction) -> Unit
        ) : TypeContentComposer {
            @Composable
            override fun composeContent() {
                TextInputField(
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    value = state.eventOpenTime,
                    // Advertisements use a different hint text.
                    placeholder = stringResource(
                        if (state.eventType == "advertisement") R.string.eventTypeAdvertisementHint else R.string.eventTypeHint
                    ),
                    singleLine = true,
                    onValueChange = remember(onEvent) { EventOpenTimeChangeHandler(onEvent) }
                )
            }
        }

        /**
         * Turns each edit of the open-time field into UpdateEventOpenTime, which carries the raw
         * text.
         */
        private class EventOpenTimeChangeHandler(private val onEvent: (EventEditAction) -> Unit) : (String) -> Unit {
            override fun invoke(text: String) {
                onEvent(EventEditAction.UpdateEventOpenTime(text))
            }
        }
    }

    /**
     * Maps text to UpdateTwitterUrl, the same action that LabelItem sends from its own inline
     * lambda.
     */
    private class TwitterUrlChangeHandler(private val onEvent: (EventEditAction) -> Unit) : (String) -> Unit {
        override fun invoke(text: String) {
            onEvent(EventEditAction.UpdateTwitterUrl(text))
        }
    }

    /**
     * Members section. PageList receives the whole state plus a remembered click handler, so each
     * tapped Celebrity becomes one SelectMember action. What selection means is decided where the
     * action is handled.
     */
    class ItemCardSlot(
        private val state: ZenleLorCreateState,
        private val onEvent: (EventEditAction) -> Unit
    ) {
        @Composable
        fun LazyItemScope.composeItem() {
            SectionContent(R.string.eventMembersLabel) {
                ItemContentLambda(state, onEvent).composeContent()
            }
        }

        fun interface ItemContentComposer {
            @Composable
            fun composeContent()
        }

        private class ItemContentLambda(
            private val state: ZenleLorCreateState,
            private val onEvent: (EventEditAction) -> Unit
        ) : ItemContentComposer {
            @Composable
            override fun composeContent() {
                PageList(
                    Modifier
                        .padding(horizontal = 20.dp),
                    state,
                    remember(onEvent) { ClickEventLambda(onEvent) }
                )
            }
        }

        /**
         * Passes the tapped Celebrity through unchanged, as a named argument of SelectMember.
         */
        private class ClickEventLambda(private val onEvent: (EventEditAction) -> Unit) : (Celebrity) -> Unit {
            override fun invoke(celebrity: Celebrity) {
                onEvent(EventEditAction.SelectMember(celebrity = celebrity))
            }
        }
    }

    /**
     * Submit section. It needs only the action callback because it shows no state. The 40dp bottom
     * padding leaves extra room below the button, before the list's final spacer.
     */
    class ActionCardSlot(
        private val onEvent: (EventEditAction) -> Unit
    ) {
        @Composable
        fun LazyItemScope.composeActionCard() {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 40.dp)
            ) {
                // clip comes before background in the modifier chain, so the primaryButton colour
                // is painted inside the 3dp rounded shape instead of as a square behind it.
                Button(
                    onClick = remember(onEvent) { ShowAllCallback(onEvent) },
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(3.dp))
                        .background(Color.primaryButton)
                ) {
                    Text(text = stringResource(R.string.submitLabel))
                }
            }
        }

        /**
         * Every click sends Submit. No fields are checked here, so any validation and error
         * reporting happen where the action is handled.
         */
        private class ShowAllCallback(private val onEvent: (EventEditAction) -> Unit) : () -> Unit {
            override fun invoke() {
                onEvent(EventEditAction.Submit)
            }
        }
    }

    /**
     * X (Twitter) link section. It reads state.twitterUrl and sends UpdateTwitterUrl. Its change
     * lambda is created fresh on each composition, unlike the remembered handlers in the card
     * slots.
     */
    internal class LabelItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            // isNumberInputOnly is passed as false explicitly. The reward fields below omit this
            // parameter.
            SectionContent(
                titleRes = R.string.twitterUrlTitle,
                content = {
                    drawTextField(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        inputValue = state.twitterUrl,
                        label = stringResource(R.string.twitterUrlLabel),
                        isNumberInputOnly = false
                    ) {
                        onAction(EventEditAction.UpdateTwitterUrl(it))
                    }
                }
            )
        }
    }


    /**
     * Prepay period section, added to the list only for exhibitions. It reuses dateSettingsRow by
     * passing a copy of the state whose startAt and endAt are replaced with prepayStartAt and
     * prepayEndAt. The copy affects only what the row displays: picked dates leave as
     * UpdatePrepayStartAt and UpdatePrepayEndAt, so the event period's own dates are untouched.
     */
    internal class DateRangeItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            SectionContent(
                titleRes = R.string.prepayPeriodTitle,
                content = {
                    Modifier.padding(horizontal = 20.dp).run {
                        dateSettingsRow(
                            this,
                            state.copy(startAt = state.prepayStartAt, endAt = state.prepayEndAt),
                            onStartDateChanged = {
                                onAction(EventEditAction.UpdatePrepayStartAt(it))
                            },
                            onEndDateChanged = {
                                onAction(EventEditAction.UpdatePrepayEndAt(it))
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Place section. The note is set only for exhibitions; every other type gets 0, and
     * LabeledMessage then skips TextWithIcon. Example: with eventType "concert" no note is drawn,
     * so the isError highlight and the onClick toggle have nowhere to appear.
     */
    internal class ToggleItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            SectionContent(
                titleRes = R.string.eventPlaceTitle,
                descriptionRes = if (state.eventType == "exhibition") {
                    R.string.exhibitionPlaceNote
                } else 0,
                isError = state.hasEventPlaceNotBeenSet,
                onClick = {
                    onAction(EventEditAction.UpdateHasEventPlaceSet(!state.hasEventPlaceNotBeenSet))
                },
                content = {
                    drawHeader(Modifier.padding(horizontal = 20.dp), state) {
                        // Turns place-select mode on. ZenleLorCreateModalSheet then swaps the
                        // whole form for the address SearchBar until a back or selection event
                        // turns the mode off.
                        onAction(EventEditAction.UpdatePlaceSelectMode(true))
                    }
                }
            )
        }
    }

    /**
     * Images section. onSelectImage is the onDismiss that ModalSheetRecompose passes in, which the
     * route wires to launching the image picker. A removal from lazyStringRow is sent as
     * CancelImage with whatever value that row supplies.
     */
    internal class TextFieldItem(
        private val state: ZenleLorCreateState,
        private val onSelectImage: () -> Unit,
        private val onChange: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            SectionContent(
                titleRes = R.string.imagesTitle,
                content = {
                    lazyStringRow(state, onSelectImage, {
                        onChange(EventEditAction.CancelImage(it))
                    })
                }
            )
        }
    }

    /**
     * Base reward section, added only when eventType is not "advertisement". It shows
     * state.baseReward and sends UpdateBaseReward for each edit.
     */
    internal class ValueFieldItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            SectionContent(
                titleRes = R.string.baseRewardTitle,
                content = {
                    drawTextField(
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        inputValue = state.baseReward,
                        label = stringResource(R.string.rewardLabel),
                        minHeight = 128.dp
                    ) {
                        onAction(EventEditAction.UpdateBaseReward(it))
                    }
                }
            )
        }
    }

    /**
     * Special reward section, shown for every event type. It has the same 128dp minimum height and
     * label as the base reward, but it shows state.specialReward and sends UpdateSpecialReward.
     */
    internal class NameFieldItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            SectionContent(
                titleRes = R.string.specialRewardTitle,
                content = {
                    drawTextField(
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        inputValue = state.specialReward,
                        label = stringResource(R.string.rewardLabel),
                        minHeight = 128.dp
                    ) {
                        onAction(EventEditAction.UpdateSpecialReward(it))
                    }
                }
            )
        }
    }

    // Forwards a picked start date as an edit action.
    internal class StartAtChange(
        private val onAction: (EventEditAction) -> Unit,
    ) : (Date) -> Unit {
        override fun invoke(date: Date) {
            onAction(EventEditAction.UpdateStartAt(date))
        }
    }

    // Forwards a picked end date as an edit action.
    internal class EndAtChange(
        private val onAction: (EventEditAction) -> Unit,
    ) : (Date) -> Unit {
        override fun invoke(date: Date) {
            onAction(EventEditAction.UpdateEndAt(date))
        }
    }

    // Forwards a switched date option as an edit action.
    internal class DateToggleChange(
        private val onAction: (EventEditAction) -> Unit,
    ) : (Boolean) -> Unit {
        /**
         * Only the event period row receives this handler. The prepay row in DateRangeItem passes
         * no toggle callback.
         */
        override fun invoke(checked: Boolean) {
            onAction(EventEditAction.UpdateIsDoneWhenEmpty(checked))
        }
    }
}

/**
 * Modal sheet for creating a new fan event.
 *
 * Alerts and progress are handled by [BadgeModalSheet]; the form itself is laid out in a [ConstraintLayout].
 * Any alert discards the pending action, a successful one also triggers [onSuccess].
 */
@Composable
fun ZenleLorCreateModalSheet(
    state: ZenleLorCreateState = ZenleLorCreateState(),
    onAction: (EventEditAction) -> Unit = {},
    horizontalPadding: Dp = 20.dp,
    verticalPadding: Dp = 32.dp,
    sheetState: ScaffoldState = rememberScaffoldState(),
    onDismiss: () -> Unit = {},
    onSuccess: () -> Unit = {}
) {
    // Inside onAlertDismiss, Discard is dispatched before onSuccess runs. In the route this means
    // the view model sees Discard before popBackStack leaves the destination.
    BadgeModalSheet(
        alertQueue = state.errorQueue,
        progressState = state.progressState,
        scaffoldState = sheetState,
        onAlertDismiss = { alertCode ->
            onAction(EventEditAction.Discard)
            if (alertCode == Alert.Code.Success) onSuccess()
        },
        content = {
            // In place-select mode the address search takes the form's place; its picked place becomes the location.
            if (state.placeSelectMode) {
                // hiltViewModel uses the current ViewModelStoreOwner. Leaving and re-entering
                // place-select mode on the same back stack entry therefore reuses the same search
                // view model and its state.
                val search = hiltViewModel<ZenleLorCreateSearchAddressViewModel>()
                // onBack only turns place-select mode off and sends no location, so the form
                // reappears with the previous place unchanged.
                SearchBar(Modifier.fillMaxSize().background(Color.paletteColor02()), search.state.value, search::onEvent,
                    onBack = { onAction(EventEditAction.UpdatePlaceSelectMode(false)) }) { onAction(EventEditAction.SelectLocation(it)) }
            } else ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.paletteColor02())
            ) {
                // The form gets horizontalPadding but not verticalPadding. Inside
                // ModalSheetRecompose, only the event period row uses that padding; the other
                // sections use a fixed 20dp.
                ModalSheetRecompose(
                    state = state,
                    onAction = onAction,
                    horizontalPadding = horizontalPadding,
                    onDismiss = onDismiss,
                    onSuccess = onSuccess
                )
            }
        }
    )
}

/**
 * Section made of a [LabeledMessage] header, the given content and a trailing spacer.
 */
@Composable
private fun SectionContent(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int = 0,
    isError: Boolean = false,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // The header is emitted first, then the caller's content, then the spacer. With the default
    // empty content, a section is just the header followed by the gap.
    LabeledMessage(
        titleRes = titleRes,
        descriptionRes = descriptionRes,
        isError = isError,
        onClick = onClick
    )
    content()
    // The 36dp gap separates one section from the next and closes every section.
    Spacer(modifier = Modifier.height(36.dp))
}

/**
 * Adds the fan event creation destination to the [NavGraphBuilder].
 * The sheet is shown with following states :
 * - Form, when the storage and camera permissions have been granted.
 * - Permission dialog, when a rationale should be shown.
 * - Settings dialog otherwise, the user has to grant the permissions from the settings screen.
 * @param navController, navigation manager which contains back stack of entries.
 * @param horizontalPaddingScale, factor applied to 1.dp for the horizontal padding.
 * @param verticalPaddingScale, factor applied to 1.dp for the vertical padding.
 * @param navigateToSettingsScreen, callback for opening settings screen.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun NavGraphBuilder.addZenleLorCreateRoute(
    navController: NavHostController,
    horizontalPaddingScale: Float,
    verticalPaddingScale: Float,
    navigateToSettingsScreen: () -> Unit
) {
    // ZenleLorRoute.ZenleLorCreateRoute supplies both the base route and the argument declarations used
    // below, so both stay in step.
    val zenleLorRoute = ZenleLorRoute.ZenleLorCreateRoute
    // The path holds "zenlelor.id" and the query part holds "zenlelor.theme_id" and
    // "zenlelor.type". These names must match those declared in zenleLorRoute.arguments, or
    // navigation cannot fill them in.
    composable(
        route = zenleLorRoute.route + "/{zenlelor.id}?" + "zenlelor.theme_id".toPlaceholder() + "&" +
            "zenlelor.type".toPlaceholder(),
        arguments = zenleLorRoute.arguments,
        content = {
            val viewModel = hiltViewModel<ZenleLorCreateViewModel>()
            // Launcher for image picking
            val uriHandler = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.GetContent(),
                onResult = ImageSelectedHandler(viewModel)
            )
            // Storage and camera permissions are required before the form is shown
            val permissionState = rememberMultiplePermissionsState(
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
            val sheetState = rememberScaffoldState()
            LaunchedEffect(true) { viewModel.collectCreateState(navController, sheetState) }
            // 1. Permissions granted, the form is shown.
            if (permissionState.allPermissionsGranted) {
                // Each padding is 1.dp times its scale, so a scale of 20f gives 20.dp. The picked
                // image goes to ImageSelectedHandler. GetContent delivers a null Uri when the user
                // cancels the picker, which the handler skips.
                ZenleLorCreateModalSheet(
                    state = viewModel.uiState.value,
                    onAction = { action: EventEditAction -> viewModel.dispatch(event = action) },
                    horizontalPadding = 1.dp * horizontalPaddingScale,
                    verticalPadding = 1.dp * verticalPaddingScale,
                    sheetState = sheetState,
                    onDismiss = { uriHandler.launch("image/*") },
                    onSuccess = { navController.popBackStack() }
                )
            } else if (permissionState.shouldShowRationale) {
                // 2. The permissions can still be requested from the app.
                PermissionButton(permissionState = permissionState)
            } else {
                // 3. The user has to grant the permissions from the settings screen.
                ActionButton(onClick = navigateToSettingsScreen)
            }
        }
    )
}

/**
 * Title row with an optional [TextWithIcon] action, followed by a spacer.
 */
@Composable
private fun LabeledMessage(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int = 0,
    isError: Boolean = false,
    onClick: () -> Unit = {},
    dimenRes: Dp = 20.dp
) = Column(
    modifier = Modifier
) {
    // SpaceBetween pushes the title to the start and the optional TextWithIcon to the end.
    // dimenRes defaults to 20dp, which matches the horizontal padding most form fields use.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimenRes),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = titleRes),
            color = Color.paletteColor01(),
            style = AppTypography.title
        )
        // 0 means no description. Android never assigns resource id 0, so this check also keeps
        // stringResource from being called with an invalid id.
        if (descriptionRes != 0) TextWithIcon(
            text = stringResource(id = descriptionRes),
            isError = isError,
            action = onClick
        )
    }
    // A 16dp gap between the header row and the section content.
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Dialog whose button leads to the settings screen.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) = AlertDialog(
    onDismissRequest = {},
    buttons = {
        TextButton(
            onClick = onClick,
            content = ButtonComposables.outlinedButtonLambda
        )
    },
    modifier = modifier,
    title = ButtonComposables.buttonTextLambda,
    text = ButtonComposables.buttonLabelLambda
)

/**
 * Dialog whose button requests the storage and camera permissions.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionButton(
    modifier: Modifier = Modifier,
    permissionState: MultiplePermissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    )
) = AlertDialog(
    onDismissRequest = {},
    buttons = {
        TextButton(
            onClick = { permissionState.launchMultiplePermissionRequest() },
            content = ButtonComposables.buttonIconLambda
        )
    },
    modifier = modifier,
    title = ButtonComposables.buttonTextSecondaryLambda,
    text = ButtonComposables.buttonLabelSecondaryLambda
)

/**
 * The fan event form, one section per item: photos, members, title, open time, event period, the
 * prepay period (exhibitions), the place, the X (Twitter) link, the rewards (the base reward not
 * for advertisements), the details and the submit button. onDismiss opens the image picker;
 * onSuccess is left to the sheet, which calls it when a success alert closes.
 */
@Composable
fun ModalSheetRecompose(
    state: ZenleLorCreateState = ZenleLorCreateState(),
    onAction: (EventEditAction) -> Unit = {},
    horizontalPadding: Dp = 20.dp,
    onDismiss: () -> Unit = {},
    onSuccess: () -> Unit = {},
) {
    // The list is rebuilt from the current state on each recomposition, so conditional sections
    // appear or disappear as soon as eventType changes. The items have no keys, so items after an
    // inserted section are matched by position.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 32.dp)
    ) {
        // onDismiss reaches the images section as its select-image callback. This is the only
        // section that uses it.
        item { ZenleLorCreateNavigation.TextFieldItem(state, onDismiss, onAction).ItemContent(this) }
        item { with(ZenleLorCreateNavigation.ItemCardSlot(state, onAction)) { composeItem() } }
        item { with(ZenleLorCreateNavigation.TitleCardSlot(state, onAction)) { composeItem() } }
        item { with(ZenleLorCreateNavigation.TypeCardSlot(state, onAction)) { composeItem() } }
        // The event period is the only section that uses the horizontalPadding parameter. It is
        // also the only one that passes the done-when-empty toggle handler.
        item {
            SectionContent(titleRes = R.string.eventPeriodTitle) {
                dateSettingsRow(
                    Modifier.padding(horizontal = horizontalPadding),
                    state,
                    onStartDateChanged = ZenleLorCreateNavigation.StartAtChange(onAction),
                    onEndDateChanged = ZenleLorCreateNavigation.EndAtChange(onAction),
                    onDoneWhenEmptyChanged = ZenleLorCreateNavigation.DateToggleChange(onAction)
                )
            }
        }
        // Item counts by type: "exhibition" gets 13 items (prepay and base reward both included),
        // "advertisement" gets 11 (neither), and any other type gets 12 (base reward only).
        if (state.eventType == "exhibition") {
            item { ZenleLorCreateNavigation.DateRangeItem(state, onAction).ItemContent(this) }
        }
        item { ZenleLorCreateNavigation.ToggleItem(state, onAction).ItemContent(this) }
        item { ZenleLorCreateNavigation.LabelItem(state, onAction).ItemContent(this) }
        // The base reward is left out only for advertisements. The special reward just below is
        // always added.
        if (state.eventType != "advertisement") {
            item { ZenleLorCreateNavigation.ValueFieldItem(state, onAction).ItemContent(this) }
        }
        item { ZenleLorCreateNavigation.NameFieldItem(state, onAction).ItemContent(this) }
        item { with(ZenleLorCreateNavigation.SubtitleCardSlot(state, onAction)) { composeItem() } }
        // The submit button comes after the details section, so it is the last visible section in
        // the form.
        item { with(ZenleLorCreateNavigation.ActionCardSlot(onAction)) { composeActionCard() } }
        // A final 20dp spacer below the submit section's own 40dp bottom padding.
        item { Spacer(modifier = Modifier.height(20.dp)) }
    }
}
