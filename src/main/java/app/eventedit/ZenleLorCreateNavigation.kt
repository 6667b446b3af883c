package app.eventedit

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
import app.garlavan.Celebrity
import app.badge.TextInputField
import app.badge.primaryButton
import app.resources.ResourceIds

object ZenleLorCreateNavigation {
    /**
     * Discards every action it receives.
     */
    class NoOpActionHandler : (EventEditAction) -> Unit {
        override fun invoke(action: EventEditAction) {
        }
    }

    /**
     * Forwards each call to the wrapped callback unchanged.
     */
    class DelegatingCallback(private val callback: () -> Unit) : (() -> Unit) {
        override fun invoke() {
            callback.invoke()
        }
    }

    class ConstraintsParentBlock : (ConstrainScope.() -> Unit) {
        override fun invoke(scope: ConstrainScope) {
            applyParentConstraints(scope)
        }

        private fun applyParentConstraints(scope: ConstrainScope) {
            // End is left unlinked, so the element keeps its own width at the parent's start;
            // linking both top and bottom centres it vertically.
            scope.start
                .linkTo(scope.parent.start)
            scope.top
                .linkTo(scope.parent.top)
            scope.bottom
                .linkTo(scope.parent.bottom)
        }
    }

    class LinkedConstraintsBlock(private val reference: ConstrainedLayoutReference) : (ConstrainScope.() -> Unit) {
        override fun invoke(scope: ConstrainScope) {
            applyLinkedConstraints(scope)
        }

        // Fills the space between the referenced element and the parent's end edge.
        private fun applyLinkedConstraints(scope: ConstrainScope) {
            // The reference must belong to the same ConstraintLayout as this element for the link
            // to resolve.
            scope.start
                .linkTo(reference.end)
            scope.top
                .linkTo(scope.parent.top)
            scope.end
                .linkTo(scope.parent.end)
            scope.bottom
                .linkTo(scope.parent.bottom)
            // With fillToConstraints the width is whatever lies between the reference's end and
            // the parent's end, e.g. 360 dp parent minus a reference ending at 48 dp leaves 312
            // dp.
            scope.width = Dimension.fillToConstraints
            scope.height = Dimension.fillToConstraints
        }
    }

    class NoOpCallbackA : (() -> Unit) {
        override fun invoke() {
        }
    }

    class NoOpCallbackB : (() -> Unit) {
        override fun invoke() {
        }
    }

    class TitleCardSlot(
        private val state: ZenleLorCreateState,
        private val onEvent: (EventEditAction) -> Unit
    ) {
        @Composable
        fun LazyItemScope.composeItem() {
            FormSection(ResourceIds.eventTitleLabel) {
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
                TextInputField(
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    value = state.title,
                    placeholder = stringResource(ResourceIds.eventTitleHint),
                    singleLine = true,
                    onValueChange = remember(onEvent) { TextEventLambdaB(onEvent) }
                )
            }
        }

        private class TextEventLambdaB(private val onEvent: (EventEditAction) -> Unit) : (String) -> Unit {
            override fun invoke(text: String) {
                onEvent(EventEditAction.UpdateTitle(text))
            }
        }
    }

    class SubtitleCardSlot(
        private val state: ZenleLorCreateState,
        private val onEvent: (EventEditAction) -> Unit
    ) {
        @Composable
        fun LazyItemScope.composeItem() {
            FormSection(ResourceIds.eventDetailLabel) {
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
                TextInputField(
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    value = state.detail,
                    placeholder = stringResource(ResourceIds.eventDetailHint),
                    minHeight = 128.dp,
                    onValueChange = remember(onEvent) { TextEventLambda(onEvent) }
                )
            }
        }

        private class TextEventLambda(private val onEvent: (EventEditAction) -> Unit) : (String) -> Unit {
            override fun invoke(text: String) {
                onEvent(EventEditAction.UpdateAdditionalInfo(text))
            }
        }
    }

    class TypeCardSlot(
        private val state: ZenleLorCreateState,
        private val onEvent: (EventEditAction) -> Unit
    ) {
        @Composable
        fun LazyItemScope.composeItem() {
            // Exhibitions get their own section title.
            FormSection(
                if (state.category == "exhibition") ResourceIds.eventTypeExhibitionLabel else ResourceIds.eventTypeLabel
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
                    value = state.eventType,
                    // Advertisements use a different hint text.
                    placeholder = stringResource(
                        if (state.category == "advertisement") ResourceIds.eventTypeAdvertisementHint else ResourceIds.eventTypeHint
                    ),
                    singleLine = true,
                    onValueChange = remember(onEvent) { TextEventLambdaC(onEvent) }
                )
            }
        }

        private class TextEventLambdaC(private val onEvent: (EventEditAction) -> Unit) : (String) -> Unit {
            override fun invoke(text: String) {
                onEvent(EventEditAction.UpdateEventType(text))
            }
        }
    }

    private class TextEventLambdaD(private val onEvent: (EventEditAction) -> Unit) : (String) -> Unit {
        override fun invoke(text: String) {
            onEvent(EventEditAction.UpdateTwitterUrl(text))
        }
    }

    class ItemCardSlot(
        private val state: ZenleLorCreateState,
        private val onEvent: (EventEditAction) -> Unit
    ) {
        @Composable
        fun LazyItemScope.composeItem() {
            FormSection(ResourceIds.eventMembersLabel) {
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
                MemberSelector(
                    Modifier
                        .padding(horizontal = 20.dp),
                    state,
                    remember(onEvent) { ClickEventLambda(onEvent) }
                )
            }
        }

        private class ClickEventLambda(private val onEvent: (EventEditAction) -> Unit) : (Celebrity) -> Unit {
            /**
             * Every click sends a SelectMember carrying just the clicked celebrity.
             */
            override fun invoke(celebrity: Celebrity) {
                onEvent(EventEditAction.SelectMember(members = celebrity))
            }
        }
    }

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
                Button(
                    onClick = remember(onEvent) { ShowAllCallback(onEvent) },
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(3.dp))
                        .background(Color.primaryButton)
                ) {
                    Text(text = stringResource(ResourceIds.submitLabel))
                }
            }
        }

        /**
         * Sends Submit without reading any form state; this slot holds only the handler.
         */
        private class ShowAllCallback(private val onEvent: (EventEditAction) -> Unit) : () -> Unit {
            override fun invoke() {
                onEvent(EventEditAction.Submit)
            }
        }
    }
}
