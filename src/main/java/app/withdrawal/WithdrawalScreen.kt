/*
 * Shows the withdrawal guide and notice in a modal sheet and registers the screen's navigation
 * route. The withdraw button only opens a local confirmation dialog, and confirming it sends
 * WithdrawalEvents.NavigateBack to the view model through onEvent. The route collects the view
 * model's event stream; on WithdrawalEvent.Finished it pops back and then calls the caller's
 * onWithdraw, while the top bar icon only pops back.
 */
package app.withdrawal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth.NavRoute
import app.badge.AlertDialog
import app.badge.BadgeLayout
import app.badge.ModalSheet
import app.badge.bodyText
import app.badge.buttonBackground
import com.celpin.io.Celpin.R
import theme.AppTypography
import com.io.startrip.user.ui.settings.withdraw.WithdrawalViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
fun WithdrawalScreen(
    state: WithDrawalState = WithDrawalState(),
    onEvent: (WithdrawalEvents) -> Unit = {},
    onWithdraw: () -> Unit = {},
) {
    // The dialog's visibility lives only in this composition; plain remember resets it to false
    // when the activity is recreated.
    val showAskDialog = remember { mutableStateOf(false) }
    ModalSheet(Modifier,
        content = {
            Column(
                Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = stringResource(R.string.withdrawal_guide_title), style = AppTypography.title)
                Text(
                    text = stringResource(R.string.withdrawal_guide_description),
                    color = Color.bodyText,
                    textAlign = TextAlign.Justify,
                    style = AppTypography.body
                )
                Text(text = stringResource(R.string.withdrawal_notice_title), style = AppTypography.title)
                Text(
                    text = stringResource(R.string.withdrawal_notice_description),
                    color = Color.bodyText,
                    style = AppTypography.body
                )
                Spacer(Modifier.height(40.dp))
                // Pressing the button only raises the dialog; no event reaches the view model
                // until the user confirms.
                Button(
                    onClick = {showAskDialog.value=true},
                    modifier = Modifier.height(48.dp).fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.buttonBackground,
                        contentColor = Color.White
                    )
                ) {
                    Text(text = stringResource(R.string.withdrawal), style = AppTypography.button)
                }
            }
        },
        topBar = {
            BadgeLayout(
                label = stringResource(R.string.withdrawal),
                onIconClick = {
                    onWithdraw()
                }
            )
        })

    // Confirming hides the dialog before forwarding the event, so it stays closed if the screen is
    // still shown; dismissing only hides it.
    AlertDialog(visible = showAskDialog.value,
        title = stringResource(R.string.withdrawal),
        text = stringResource(R.string.withdrawal_ask),
        onDismissClick = { showAskDialog.value=false },
        onConfirmClick = {
            showAskDialog.value=false
            onEvent(WithdrawalEvents.NavigateBack)
        })
}


/**
 * Registers the withdrawal destination. onWithdraw is the caller's hook, run only after the view
 * model reports Finished and not when the top bar icon is pressed.
 */
fun NavGraphBuilder.withdrawalGraph(navController: NavController, onWithdraw: () -> Unit) {
    composable(NavRoute.WithdrawalRoute.name){
        val viewModel: WithdrawalViewModel = hiltViewModel()
        // A constant key starts the collector once when the destination enters composition and
        // cancels it when it leaves, instead of restarting it on each recomposition.
        LaunchedEffect(key1 = true) {
            // collectLatest cancels a still-running handler when a newer event arrives; events
            // other than Finished fall through to Unit and are ignored.
            viewModel.events.collectLatest {
                when (it) {
                    is WithdrawalViewModel.WithdrawalEvent.Finished -> {
                        // Popping first removes the withdrawal route, so onWithdraw runs with the
                        // previous destination on top of the back stack.
                        navController.navigateUp()
                        onWithdraw()
                    }
                    else -> Unit
                }
            }
        }
        // The screen's onWithdraw here only navigates up, so the top bar icon acts as a back
        // button rather than starting withdrawal.
        WithdrawalScreen(state = viewModel.state.value,
            onEvent = viewModel::onEvent,
            onWithdraw = {
                navController.navigateUp()
            })
    }
}
