package app.eventedit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.drawTextField
import java.util.Date
import app.resources.ResourceIds

/**
 * Each item holds the current state plus an action callback and draws one titled section through
 * sectionContentEntry.
 */
internal class ZenleLorCreateNavigation {

    internal class LabelItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            sectionContentEntry(
                sR = ResourceIds.twitterUrlTitle,
                content = {
                    drawTextField(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        inputValue = state.twitterUrl,
                        label = stringResource(ResourceIds.twitterUrlLabel),
                        isNumberInputOnly = true
                    ) {
                        onAction(EventEditAction.CancelImage(it))
                    }
                }
            )
        }
    }


    /**
     * Prepay start and end are sent as two separate actions, one per picked date.
     */
    internal class DateRangeItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            sectionContentEntry(
                sR = ResourceIds.prepayPeriodTitle,
                content = {
                    Modifier.padding(horizontal = 20.dp).run {
                        // The 20dp horizontal padding is built first and handed to dateSettingsRow
                        // as `this` from run, so both prepay callbacks render inside that padded
                        // row.
                        dateSettingsRow(
                            this,
                            state,
                            onPrepayStartAt = {
                                onAction(EventEditAction.UpdatePrepayStartAt(it))
                            },
                            onPrepayEndAt = {
                                onAction(EventEditAction.UpdatePrepayEndAt(it))
                            }
                        )
                    }
                }
            )
        }
    }

    internal class ToggleItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            // The header flag follows hasEventPlaceNotBeenSet directly, and a click sends
            // UpdateHasEventPlaceSet with the negation of that same flag.
            sectionContentEntry(
                sR = ResourceIds.eventPlaceTitle,
                headerSR = if (state.eventType == "exhibition") {
                    // Only the "exhibition" event type gets a place note header; every other type
                    // passes 0 in its place.
                    ResourceIds.exhibitionPlaceNote
                } else 0,
                isHeader = state.hasEventPlaceNotBeenSet,
                onClick = {
                    onAction(EventEditAction.UpdateHasEventPlaceSet(!state.hasEventPlaceNotBeenSet))
                },
                content = {
                    Modifier.padding(horizontal = 20.dp).drawHeader(state) {
                        // Tapping the place header only switches place select mode on; no action
                        // here sends false.
                        onAction(EventEditAction.UpdatePlaceSelectMode(true))
                    }
                }
            )
        }
    }

    internal class TextFieldItem(
        private val state: ZenleLorCreateState,
        private val onSelectImage: () -> Unit,
        private val onChange: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            sectionContentEntry(
                sR = ResourceIds.imagesTitle,
                content = {
                    state.lazyStringRow(onSelectImage, {
                        // Removing an image forwards the callback's value unchanged as
                        // CancelImage.
                        onChange(EventEditAction.CancelImage(it))
                    })
                }
            )
        }
    }

    internal class ValueFieldItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        /**
         * Base and special reward fields share the reward label and a 128dp minimum height, so
         * both render as multi-line boxes of equal size.
         */
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            sectionContentEntry(
                sR = ResourceIds.baseRewardTitle,
                content = {
                    drawTextField(
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        inputValue = state.baseReward,
                        label = stringResource(ResourceIds.rewardLabel),
                        minHeight = 128.dp
                    ) {
                        // Every change in the field is forwarded, not only the final value.
                        onAction(EventEditAction.UpdateBaseReward(it))
                    }
                }
            )
        }
    }

    internal class NameFieldItem(
        private val state: ZenleLorCreateState,
        private val onAction: (EventEditAction) -> Unit,
    ) {
        @Composable
        fun ItemContent(
            itemScope: LazyItemScope,
        ) {
            sectionContentEntry(
                sR = ResourceIds.specialRewardTitle,
                content = {
                    drawTextField(
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        inputValue = state.specialReward,
                        label = stringResource(ResourceIds.rewardLabel),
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
         * The switch's checked value is passed through as is; this class never inverts it.
         */
        override fun invoke(checked: Boolean) {
            onAction(EventEditAction.UpdateDateToggle(checked))
        }
    }
}
