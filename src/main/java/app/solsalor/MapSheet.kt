package app.solsalor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badge.BadgeLayout
import app.badge.ModalSheet
import app.badge.rememberMapView
import app.garlavan.EventDetail.Hashtag
import com.celpin.io.Celpin.R

/**
 * The fan event detail screen: a top bar with back, like and share, then the images, the event
 * block with its hashtags, the rewards, the host, the host's comments and the place on a map with a
 * button for directions. Alerts of the state's queue show as dialogs; closing one resets the queue
 * head.
 */
@Composable
fun MapSheet(
    state: ZenleLorDetailState = ZenleLorDetailState(),
    onEvent: (ZenleLorDetailEvent) -> Unit = {},
    onBackPressClick: () -> Unit = {},
    onImagesClick: (Int) -> Unit = {},
    onHashtagClick: (Hashtag) -> Unit = {},
    getDirectionClick: () -> Unit = {},
    shareTwitter: () -> Unit = {},
    onFollowClickCommunity: () -> Unit = {},
    onShareAllClick: () -> Unit = {},
) {
    val mapView = rememberMapView()
    ModalSheet(
        alertQueue = state.errorQueue,
        onAlertDismiss = { onEvent(ZenleLorDetailEvent.ResetQueue) },
        progressState = state.progressState,
        topBar = {
            // The like icon is shown only to a signed-in user; a tap asks for the opposite state.
            BadgeLayout(
                label = state.title,
                onIconClick = onBackPressClick,
                endIcon = if (!state.isLikeAvailable) 0 else if (state.isLiked) R.drawable.ic_liked else R.drawable.ic_not_liked,
                onEndIconClick = { onEvent(ZenleLorDetailEvent.UpdateLike(!state.isLiked)) },
                secondEndIcon = R.drawable.ic_share,
                onSecondEndIconClick = onShareAllClick,
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            Pager(state = state, onPageSelected = onImagesClick)
            ExpandableSection(state = state, onItemSelected = onHashtagClick)
            PageInfo(detail = state)
            DetailHeader(state = state, onClick = shareTwitter)
            CommentList(state = state)
            MapCard(state = state, mapView = mapView, onRetry = onFollowClickCommunity)
            Button(
                onClick = getDirectionClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
                    .height(48.dp)
            ) {
                Text(text = stringResource(R.string.get_directions))
            }
        }
    }
}
