/*
 * Builds the account page: a profile header, a grid of menu rows and a list of text actions inside
 * a ModalSheet that shows queued alerts and progress. Display data comes in through uiState, and
 * every tap leaves through one of the callback parameters. ViewModel effects arrive on the events
 * flow: NavigateBack calls onNavigateBack and Notice shows a snackbar. Each ON_START lifecycle
 * event sends MyPageEvent.Reload, so the data is fetched again whenever the screen comes to the
 * foreground. The private helpers MenuItem, SpacerSmall, Divider and ActionText give the rows and
 * separators a shared size and colour.
 */
package mypage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.io.startrip.user.ui.mypage.MyPageViewModel
import app.badge.ModalSheet
import app.badge.BadgeLayout
import designsystem.arrowTint
import app.badge.divider
import designsystem.iconTint
import designsystem.menuDivider
import app.badge.primaryText
import app.badge.secondaryText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import com.celpin.io.Celpin.R
import app.zenlelor.result.Alert
import theme.AppTypography

/**
 * Every parameter has a default, so the screen can be built with no arguments, for example in a
 * preview, and unused callbacks do nothing.
 */
@Composable
fun MyPageScreen(
    uiState: MyPageUiState = MyPageUiState(),
    onEvent: (MyPageEvent) -> Unit = {},
    events: SharedFlow<MyPageViewModel.Effect> = MutableSharedFlow(),
    onBack: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onHeaderAction: () -> Unit = {},
    onEdit: () -> Unit = {},
    onFavorite: () -> Unit = {},
    onNotice: () -> Unit = {},
    onHelp: () -> Unit = {},
    onReview: () -> Unit = {},
    onOrders: () -> Unit = {},
    onSettings: () -> Unit = {},
    onTerms: () -> Unit = {},
    onPrivacy: () -> Unit = {},
    onInquiry: () -> Unit = {},
    onLogout: () -> Unit = {}
) {
    // Only the snackbar host of this state is used, to show Notice effects.
    val scaffoldState = rememberScaffoldState()
    val systemUiController = rememberSystemUiController()
    val scrollState = rememberScrollState()
    // This call is made directly in the composition body, so it runs again on every recomposition
    // and keeps the status bar transparent with dark icons.
    systemUiController.setStatusBarColor(Color.Transparent, darkIcons = true)

    // The key is the constant true, so collection starts once when the screen enters composition
    // and is cancelled when it leaves. collectLatest cancels a snackbar that is still showing when
    // a newer effect arrives.
    LaunchedEffect(true) {
        events.collectLatest { effect ->
            when (effect) {
                is MyPageViewModel.Effect.NavigateBack -> onNavigateBack()
                is MyPageViewModel.Effect.Notice -> scaffoldState.snackbarHostState.showSnackbar(
                    effect.message,
                    duration = SnackbarDuration.Short
                )
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner, so a new owner gets a fresh observer and the old
    // one is removed in onDispose rather than left attached.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // A lifecycle that is already started replays ON_START to a newly added observer,
                // so Reload also fires on first composition, not only when returning from another
                // screen.
                onEvent(MyPageEvent.Reload)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    ModalSheet(
        Modifier,
        uiState.queue,
        { code ->
            // Clear the shown error; some error codes also leave the screen
            onEvent(MyPageEvent.ClearMessages)
            // Only Alert.Code.Success leaves the screen here; any other code just clears the
            // message.
            if (code == Alert.Code.Success) {
                onBack()
            }
        },
        uiState.progressBarState,
        topBar = {
            BadgeLayout(label = "", onIconClick = { onBack() })
        }
    ) {
        // The column scrolls, so the lower actions stay reachable on short screens.
        Column(
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f) the title takes all remaining width, which pushes the header
                // icon to the end of the row.
                Text(
                    stringResource(R.string.mypage_title),
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .weight(1f),
                    textAlign = TextAlign.Start,
                    style = AppTypography.headline
                )
                // The clip comes before clickable, so the ripple is drawn as a circle.
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_header_action),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onHeaderAction)
                )
            }

            // The paddings come before clickable, so the touch and ripple area is the inset
            // region, not the outer 20dp sides, 24dp top or 16dp bottom.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .padding(top = 24.dp)
                    .padding(bottom = 16.dp)
                    .clickable(onClick = onEdit),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same drawable is used as placeholder and error image, so an empty or failing
                // imagePath still shows the default avatar.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.imagePath)
                    .scale(Scale.FILL)
                    .error(R.drawable.img_profile_placeholder)
                    .placeholder(R.drawable.img_profile_placeholder)
                    .apply { crossfade(true) }
                    .build()
                // A 30dp corner radius on a 60dp square is half the side, so the avatar is clipped
                // to a circle.
                Image(
                    rememberAsyncImagePainter(
                        request,
                        placeholder = painterResource(R.drawable.img_profile_placeholder)
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(RoundedCornerShape(30.dp)),
                    contentScale = ContentScale.Crop
                )
                // The weighted column fills the space between the avatar and the trailing arrow.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(uiState.name, color = Color.primaryText, style = AppTypography.subtitle)
                    Text(uiState.email, color = Color.secondaryText, style = AppTypography.caption)
                }
                Image(
                    ImageVector.vectorResource(R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.size(32.dp)
                )
            }

            Divider()
            // The row's menuDivider background shows only through the 1dp gap, because each
            // MenuItem paints itself white. Two weighted items split the remaining width equally
            // and leave a thin vertical line between them.
            Row(
                modifier = Modifier.background(Color.menuDivider),
                horizontalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                MenuItem(
                    Modifier.weight(1f),
                    ImageVector.vectorResource(R.drawable.ic_favorite),
                    stringResource(R.string.favorite)
                ) { onFavorite() }
                MenuItem(
                    Modifier.weight(1f),
                    ImageVector.vectorResource(R.drawable.ic_notice),
                    stringResource(R.string.notice)
                ) { onNotice() }
            }
            Divider()
            Row(
                modifier = Modifier.background(Color.menuDivider),
                horizontalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // A single item here leaves no gap, so no line shows, but the row keeps the same
                // look as the paired row above.
                MenuItem(
                    Modifier.weight(1f),
                    ImageVector.vectorResource(R.drawable.ic_help),
                    stringResource(R.string.help)
                ) { onHelp() }
            }
            Divider()
            // This row has no divider background because it holds only one item.
            Row(modifier = Modifier.fillMaxSize()) {
                MenuItem(
                    Modifier.weight(1f),
                    ImageVector.vectorResource(R.drawable.ic_orders),
                    stringResource(R.string.orders)
                ) { onOrders() }
            }
            // SpacerSmall (8dp) separates groups of actions, while Divider (1dp) separates rows
            // within a group.
            SpacerSmall()
            ActionText(stringResource(R.string.settings)) { onSettings() }
            SpacerSmall()
            ActionText(stringResource(R.string.terms)) { onTerms() }
            Divider()
            ActionText(stringResource(R.string.privacy)) { onPrivacy() }
            SpacerSmall()
            ActionText(stringResource(R.string.inquiry)) { onInquiry() }
            Divider()
            ActionText(stringResource(R.string.logout)) { onLogout() }
            Divider()
        }
    }
}

/**
 * Draws a 40dp-high white row with a tinted icon, a label and a right arrow; the whole row is the
 * tap target. The white fill hides the parent's divider colour except in the gaps.
 */
@Composable
private fun MenuItem(
    modifier: Modifier,
    icon: ImageVector,
    label: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(40.dp)
            .background(Color.White)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 20.dp)
                .padding(top = 2.dp),
            tint = Color.iconTint
        )
        // The weighted label takes the free width, so the arrow stays at the end.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            textAlign = TextAlign.Start
        )
        Icon(
            ImageVector.vectorResource(R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            tint = Color.arrowTint
        )
        // Keeps the arrow 12dp from the row's end edge.
        Spacer(Modifier.width(12.dp))
    }
}

/**
 * Draws an 8dp full-width band in the divider colour to separate groups of actions.
 */
@Composable
private fun SpacerSmall() = Spacer(
    Modifier
        .background(Color.divider)
        .fillMaxWidth()
        .height(8.dp)
)

/**
 * Draws a 1dp full-width line in the same colour as SpacerSmall.
 */
@Composable
private fun Divider() = Spacer(
    Modifier
        .background(Color.divider)
        .fillMaxWidth()
        .height(1.dp)
)

/**
 * Draws a 56dp-high, full-width text row in which the whole row, not just the text, responds to
 * taps.
 */
@Composable
private fun ActionText(label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, Modifier.padding(horizontal = 20.dp), style = AppTypography.body)
    }
}
