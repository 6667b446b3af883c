/*
 * Draws the password-reset completion screen and registers it as a navigation destination.
 * PasswordResetContent puts a title, a caption message and a full-width home button inside a
 * ModalSheet whose top bar is ButtonContents.blankContent. A tap on the button goes straight to
 * the caller's onHomeClick. addPasswordResetDestination binds that composable to the completion
 * route and passes the same callback through, so the screen keeps no state of its own.
 */
package app.passwordreset

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth.NavRoute
import app.badge.ModalSheet
import app.badge.paletteColor18
import app.badge.paletteColor29
import app.resources.StringIds
import theme.AppThemeProvider

/**
 * With the no-op default, the screen can be composed without a callback, and the button then does
 * nothing when tapped.
 */
@Composable
fun PasswordResetContent(
    onHomeClick: () -> Unit = {}
) {
    ModalSheet(
        topBar = ButtonContents.blankContent,
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The outer Box fills the sheet, and align(TopCenter) pins this column to the top
                // centre even though the Box's own default is TopStart.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(60.dp))
                    Text(
                        text = stringResource(StringIds.passwordResetCompleteTitle),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                        textAlign = TextAlign.Start,
                        style = AppThemeProvider.theme().textStyle1()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The 20dp horizontal padding matches the button column's padding, so both
                    // texts and the button share the same left and right edges.
                    Text(
                        text = stringResource(StringIds.passwordResetCompleteMessage),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                        color = Color.paletteColor18(),
                        textAlign = TextAlign.Start,
                        style = AppThemeProvider.theme().captionStyle1()
                    )
                    // Inside the Column, fillMaxSize takes only the height left below the texts,
                    // and the inner column is centred in that space. The button therefore sits
                    // midway down the remaining area, not directly under the message.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Zero default elevation removes the Material shadow. The 60dp height
                            // and 20dp corner radius give a rounded bar, and the label comes from
                            // the shared ButtonContents lambda.
                            Button(
                                onClick = onHomeClick,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(60.dp),
                                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                                shape = RoundedCornerShape(20.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color.paletteColor29()),
                                content = ButtonContents.buttonContent
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Registers the completion screen under PasswordResetCompletionRoute's name and declared
 * arguments, and composes it with the caller's onHomeClick.
 */
fun NavGraphBuilder.addPasswordResetDestination(
    onHomeClick: () -> Unit
) {
    composable(
        route = NavRoute.PasswordResetCompletionRoute.name,
        arguments = NavRoute.PasswordResetCompletionRoute.arguments,
    ) {
        PasswordResetContent(
            onHomeClick = onHomeClick
        )
    }
}
