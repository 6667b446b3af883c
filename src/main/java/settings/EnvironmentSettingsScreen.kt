/*
 * Builds the settings screen and registers it as a navigation destination.
 * addEnvironmentSettingsRoute gets the view model, puts the given version name into its UI state
 * and maps each callback of EnvironmentSettingsScreen to a navigation call or to the sign-out
 * handler. EnvironmentSettingsScreen lays out a scrolling column of SettingsField rows and sends
 * marketing and sign-out actions back through onEvent. It also listens to the view model's event
 * flow, running onOpen on Dismissed and showing a snackbar on Notice. SettingsField draws one 56dp
 * row with a bottom rule and picks its trailing widget from the SettingsItem variant.
 */
package settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.auth.NavRoute.EnvironmentSettingsRoute
import app.auth.NavRoute.LanguageSettingsRoute
import app.auth.NavRoute.OpenSourceListRoute
import app.auth.NavRoute.ServiceTermsRoute
import app.auth.NavRoute.WithdrawalRoute
import app.badge.AlertDialog
import app.badge.BadgeLayout
import app.badge.divider
import app.badge.sectionGap
import app.badge.switchTrackOff
import app.badge.switchTrackOn
import app.badge.textPrimary
import app.badge.textSecondary
import androidx.compose.runtime.isTraceInProgress
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.io.startrip.user.ui.settings.EnvironmentSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import com.celpin.io.Celpin.R
import theme.AppTypography

/**
 * Description: 설정 화면
 */

@Composable
internal fun EnvironmentSettingsScreen(
    state: EnvironmentSettingsState = EnvironmentSettingsState(),
    onEvent: (SettingsAction) -> Unit = {},
    eventFlow: Flow<EnvironmentSettingsViewModel.Event> = MutableSharedFlow(),
    onClear: () -> Unit = {},
    onReset: () -> Unit = {}, //언어 설정 화면
    onCancel: () -> Unit = {}, //서비스 이용 약관 화면
    onRetry: () -> Unit = {}, //오픈소스 라이선스 화면
    onOpen: () -> Unit = {}, //로그아웃
    onClose: () -> Unit = {} //회원탈퇴 화면_
) {

    val scaffoldState = rememberScaffoldState()
    // Whether the sign-out confirmation is shown. Only the sign-out row sets it to true, and both
    // dialog buttons set it back to false, so confirming closes the dialog before the action is
    // sent.
    var showDialog by remember { mutableStateOf(false) }
    rememberSystemUiController()
    val scrollState = rememberScrollState()
    isTraceInProgress()
    val context = LocalContext.current


    // The key is a constant, so collection starts once when the screen enters composition, stops
    // when it leaves, and is not restarted by recomposition. collectLatest cancels the handler of
    // the previous event when a new one arrives, so a Notice snackbar still on screen is cut short
    // by the next event.
    LaunchedEffect(true) {
        eventFlow.collectLatest { event ->
            when (event) {
                is EnvironmentSettingsViewModel.Event.Dismissed -> {
                    // In addEnvironmentSettingsRoute, onOpen is the caller's onSignOutClick, so a
                    // Dismissed event hands control back to whoever added the route.
                    onOpen.invoke()
                }

                is EnvironmentSettingsViewModel.Event.Notice -> {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so this
                    // handler stays active for the Short duration.
                    scaffoldState.snackbarHostState.showSnackbar(
                        event.message,
                        duration = SnackbarDuration.Short
                    )
                }


            }
        }
    }

    /**
     * view
     */

    Scaffold(
        modifier = Modifier,
        scaffoldState = scaffoldState,
        topBar = {
          BadgeLayout(
              label = stringResource(R.string.settings_title),
              onIconClick = onClear
          )
        },
        content = {
              contentPadding ->

            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(contentPadding),

                ) {
                // A 1dp rule that separates the top bar from the first row.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = Color.divider
                )

                // Header rows show only the label, so the whole row acts as the button.
                SettingsField(
                    text = stringResource(R.string.language_settings),
                    item = SettingsItem.Header,
                    onClick = onReset,
                )

                // The switch shows state.isMarketingAgreed and keeps no value of its own. A toggle
                // only sends UpdateMarketingAgreement, and the thumb moves once the view model's
                // state changes and the screen recomposes. Tapping the row outside the switch does
                // nothing, because onClick keeps its empty default.
                SettingsField(
                    text = stringResource(R.string.marketing_agreement),
                    item = SettingsItem.Switch(
                        state.isMarketingAgreed
                    ),
                    onCheckedChange = {
                        onEvent(SettingsAction.UpdateMarketingAgreement(it))
                    },
                )

                SettingsField(
                    text = stringResource(R.string.service_terms),
                    item = SettingsItem.Header,
                    onClick = onCancel,
                )

                // An 8dp band in the section colour splits the rows into groups: preferences, app
                // information, and account.
                Box(
                    modifier = Modifier
                        .background(Color.sectionGap)
                        .fillMaxWidth()
                        .height(8.dp)
                )

                // Text rows show a read-only value at the trailing end. Here that value is the
                // versionName that the route copied into the state.
                SettingsField(
                    text = stringResource(R.string.app_version),
                    item = SettingsItem.Text(
                        content = state.versionName
                    )
                )

                SettingsField(
                    text = stringResource(R.string.open_source_licenses),
                    item = SettingsItem.Header,
                    onClick = onRetry,
                )

                Box(
                    modifier = Modifier
                        .background(Color.sectionGap)
                        .fillMaxWidth()
                        .height(8.dp)
                )

                // Empty has no branch of its own in SettingsField and falls to else, so this row
                // has no trailing widget. Tapping it opens the confirmation dialog instead of
                // signing out straight away.
                SettingsField(
                    text = stringResource(R.string.sign_out),
                    item = SettingsItem.Empty,
                    onClick =  {
                        showDialog = true
                    }
                )

                SettingsField(
                    text = stringResource(R.string.withdrawal),
                    item = SettingsItem.Header,
                    onClick =  onClose
                )

            }

            val message = stringResource(R.string.sign_out_message)

            AlertDialog(
                visible = showDialog,
                title = stringResource(R.string.sign_out),
                text = message,
                onConfirmClick = {
                    showDialog = false
                    onEvent(SettingsAction.Instance)
                },
                onDismissClick = { showDialog = false }
            )
        }
    )
}


/**
 * View Items
 */

@Composable
private fun SettingsField(
    text: String,
    item: SettingsItem,
    onClick: () -> Unit = {},
    onCheckedChange: (Boolean) -> Unit = {},
) {

    // fillMaxSize with a fixed height gives a full-width row 56dp tall. With SpaceBetween, the
    // label sits at the start, the empty Spacer takes the middle slot and any trailing widget goes
    // to the end.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .height(56.dp)
            // bottom border line
            .drawBehind {
                // The line stops 2px short of the right edge and sits 2px above the bottom. For
                // example, a 56dp row at density 3 is 168px tall, so the line is drawn at y = 166
                // with a 2px stroke centred there, covering y 165 to 167.
                val x = size.width - 2F
                val y = size.height - 2F
                drawLine(
                    color = Color.divider,
                    start = Offset(0F, y),
                    end = Offset(x, y),
                    strokeWidth = 2F
                )
            }
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = text,
            modifier = Modifier.padding(start = 20.dp),
            color = Color.textPrimary,
            style = AppTypography.title,
        )

        Spacer(
            modifier = Modifier
        )

        // Only Switch and Text add a widget after the label; Header and any other variant, such as
        // Empty, add nothing.
        when (item) {

            is SettingsItem.Header -> {
            }

            is SettingsItem.Switch -> {
                // The switch handles its own taps through onCheckedChange, so tapping it does not
                // trigger the row's onClick.
                Switch(
                    checked = item.isChecked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier.padding(20.dp),
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = Color.switchTrackOn,
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color.switchTrackOff,
                        uncheckedBorderColor = Color.switchTrackOff,
                        uncheckedIconColor = Color.White,
                    ),
                )
            }

            is SettingsItem.Text -> {
                Text(
                    text = item.content,
                    modifier = Modifier.padding(20.dp),
                    color = Color.textSecondary,
                    style = AppTypography.subtitle,
                )
            }

            else -> {
            }

        }
    }

}


/**
 * Registers the settings destination under EnvironmentSettingsRoute.name and wires it to
 * navController. versionName is used twice: as the default of the user.app_version string argument
 * and as the value copied into the screen state.
 */
fun NavGraphBuilder.addEnvironmentSettingsRoute(
    navController: NavController,
    versionName: String,
    onSignOutClick: () -> Unit
) {
    composable(
        route = EnvironmentSettingsRoute.name,
        arguments = listOf(
            navArgument("user.app_version") {
                type = NavType.StringType
                defaultValue = versionName
            },
        ),

        ) {
        // hiltViewModel scopes the view model to this back stack entry, so it lasts across
        // recompositions and is cleared when the destination is popped.
        val model: EnvironmentSettingsViewModel = hiltViewModel()
        // copy keeps every other field of the current UI state and replaces only versionName, so
        // the version shown on this route comes from the function's parameter.
        val state = model.uiState.value.copy(
            versionName = versionName
        )

        // The callback names do not match their targets; the lambdas below decide what each row
        // does, and onClear goes back up the stack.
        EnvironmentSettingsScreen(
            /**
             * UI State
             */
            state = state,
            eventFlow = model.eventFlow,
            onEvent = model::onEvent,
            onClear = {
                navController.navigateUp()
            },
            onReset = {
                /**
                 * 언어 설정 화면
                 */
                navController.navigate(LanguageSettingsRoute.name)
            },
            onCancel = {
                /**
                 * 서비스 이용 약관 화면
                 */

                navController.navigate(ServiceTermsRoute.name)
            },
            onRetry = {
                /**
                 * 오픈소스 라이선스 화면
                 */
                navController.navigate(OpenSourceListRoute.name)
            },
            onOpen = onSignOutClick,
            onClose = {
                /**
                 * 회원탈퇴 화면
                 */
                navController.navigate(WithdrawalRoute.name)
            },
            )
    }

}
