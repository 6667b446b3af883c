/*
 * Registers the sign-in, sign-up, password-reset and terms destinations on a Compose navigation
 * graph, each getting a Hilt view model whose state, event handler and effect stream are handed to
 * its screen. The public add functions are thin wrappers over private register functions, so a
 * host graph can call whichever it needs while it is being built. Screens pass data forward by
 * building query-string routes, and each receiving destination declares a pattern with matching
 * placeholders plus its route's argument list. The caller supplies callbacks only for outcomes
 * that leave this set of screens, such as sign-in success or failure and sign-up completion.
 */
package com.io.startrip.users.ui

import android.net.Uri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.auth.NavRoute
import app.auth.toArgPlaceholder
import app.passwordreset.PasswordResetInputEmailScreen
import app.passwordreset.PasswordResetVerificationScreen
import app.signin.SignInScreen
import signup.SignUpScreen
import app.terms.PrivacyPolicyScreen
import app.terms.ServiceTermsScreen
import com.io.startrip.user.ui.settings.terms.PrivatePoliciesViewModel
import com.io.startrip.user.ui.settings.terms.ServiceTermsViewModel
import com.io.startrip.user.ui.signin.SignInViewModel
import com.io.startrip.user.ui.signin.reset.PasswordResetInputEmailViewModel
import com.io.startrip.user.ui.signin.reset.PasswordResetVerificationViewModel
import com.io.startrip.user.ui.signin.signup.SignUpViewModel

/**
 * Only sign-in and sign-up take outcome callbacks from the caller; the other add functions move
 * between screens purely through navController.
 */
fun NavGraphBuilder.addSignIn(
    navController: NavHostController,
    onSignInFailed: () -> Unit,
    onSignInSuccess: () -> Unit
) {
    registerSignInScreen(navController, onSignInFailed, onSignInSuccess)
}

fun NavGraphBuilder.addSignUp(
    navController: NavHostController,
    onSignUpSuccess: () -> Unit
) {
    registerSignUpScreen(navController, onSignUpSuccess)
}

fun NavGraphBuilder.addPasswordResetInputEmail(
    navController: NavHostController
) {
    registerPasswordResetInputEmailScreen(navController)
}

fun NavGraphBuilder.addPasswordResetVerification(
    navController: NavHostController
) {
    registerPasswordResetVerificationScreen(navController)
}

fun NavGraphBuilder.addPrivacyPolicy(
    navController: NavHostController
) {
    registerPrivacyPolicyScreen(navController)
}

fun NavGraphBuilder.addServiceTerms(
    navController: NavHostController
) {
    registerServiceTermsScreen(navController)
}

private fun NavGraphBuilder.registerSignInScreen(
    navController: NavHostController,
    onSignInFailed: () -> Unit,
    onSignInSuccess: () -> Unit
) {
    // The route is the bare name with no argument pattern, so other screens reach it by navigating
    // to exactly that name.
    composable(route = NavRoute.SignInRoute.name) {
        // Inside a composable destination, hiltViewModel scopes the view model to this back stack
        // entry, so leaving and returning to the destination gives a new instance.
        val viewModel = hiltViewModel<SignInViewModel>()
        SignInScreen(
            state = viewModel.formState.value,
            onEvent = viewModel::onEvent,
            effects = viewModel.effects,
            onGetGoogleSignInClient = viewModel::getGoogleSignInClient,
            onSignInSuccess = { onSignInSuccess() },
            onSignInFailed = { onSignInFailed() },
            onNavigateToSignUp = { registerType, email, thirdPartyId ->
                navController.navigate(
                    route = "${NavRoute.SignUpRoute.name}" +
                            "?user.email=${Uri.encode(email)}" +
                            "&user.register_type=${registerType}" +
                            "&user.third_party_id=${thirdPartyId}"
                )
            },
            onNavigateToResetPassword = {
                navController.navigate(route = NavRoute.PasswordResetInputEmailRoute.name)
            },
        )
    }
}

private fun NavGraphBuilder.registerSignUpScreen(
    navController: NavHostController,
    onSignUpSuccess: () -> Unit
) {
    val route = NavRoute.SignUpRoute
    // The query keys are matched by name, not position, so this pattern lists third_party_id
    // before register_type while the sign-in screen sends them in the other order.
    composable(
        route = route.name + "?${"user.email".toArgPlaceholder()}" +
                "&${"user.third_party_id".toArgPlaceholder()}" +
                "&${"user.register_type".toArgPlaceholder()}",
        route.arguments
    ) {
        val viewModel = hiltViewModel<SignUpViewModel>()
        // onNext is the caller's callback passed straight through. The terms and privacy links
        // push their own destinations so that navigateUp from them returns here.
        SignUpScreen(
            state = viewModel.getState().value,
            onEvent = viewModel::onEvent,
            events = viewModel.events,
            onNext = onSignUpSuccess,
            onBack = {
                navController.navigateUp()
            },
            onServiceTermsClick = {
                navController.navigate(route = NavRoute.ServiceTermsRoute.name)
            },
            onPrivacyPolicyClick = {
                navController.navigate(route = NavRoute.PrivatePoliciesRoute.name)
            },
        )
    }
}

private fun NavGraphBuilder.registerPasswordResetInputEmailScreen(
    navController: NavHostController
) {
    composable(route = NavRoute.PasswordResetInputEmailRoute.name) {
        val viewModel = hiltViewModel<PasswordResetInputEmailViewModel>()
        // The email entered here arrives as the callback's argument and is Uri-encoded into the
        // verification route, matching the single placeholder that destination declares.
        PasswordResetInputEmailScreen(
            state = viewModel.state.value,
            onEvent = viewModel::onEvent,
            effects = viewModel.effectFlow,
            onBackClick = {
                navController.navigateUp()
            },
            onNavigateToResetPassword = {
                val arg = it
                navController.navigate(
                    route = "${NavRoute.PasswordResetVerificationRoute.name}" +
                            "?user.email=${Uri.encode(arg)}"
                )
            }
        )
    }
}

private fun NavGraphBuilder.registerPasswordResetVerificationScreen(
    navController: NavHostController
) {
    val route = NavRoute.PasswordResetVerificationRoute
    // The pattern takes only the email, so this screen's arguments are limited to what the
    // input-email screen sends.
    composable(
        route = "${route.name}?${"user.email".toArgPlaceholder()}",
        route.arguments
    ) {
        val viewModel = hiltViewModel<PasswordResetVerificationViewModel>()
        // onVerified combines the callback's user id, email and token with the verification code
        // read from the view model's state at the moment of the callback. Of these, only the email
        // is Uri-encoded before navigating to the new-password route.
        PasswordResetVerificationScreen(
            state = viewModel.state.value,
            onEvent = viewModel::onEvent,
            verificationResults = viewModel.effects,
            onBack = {
                navController.navigateUp()
            },
            onVerified = { userId, email, token ->
                navController.navigate(
                    route = "${NavRoute.PasswordResetNewPasswordRoute.name}" +
                            "?user.id=${userId}" +
                            "&user.verification_code=${viewModel.state.value.verificationCode}" +
                            "&user.email=${Uri.encode(email)}" +
                            "&user.token=${token}",
                )
            }
        )
    }
}

private fun NavGraphBuilder.registerPrivacyPolicyScreen(
    navController: NavHostController
) {
    // The privacy policy and service terms destinations follow the same shape, and in both onRetry
    // pops back with navigateUp instead of reloading the content.
    composable(route = NavRoute.PrivatePoliciesRoute.name) {
        val viewModel = hiltViewModel<PrivatePoliciesViewModel>()
        PrivacyPolicyScreen(
            state = viewModel.uiState.value,
            onRetry = {
                navController.navigateUp()
            }
        )
    }
}

private fun NavGraphBuilder.registerServiceTermsScreen(
    navController: NavHostController
) {
    composable(route = NavRoute.ServiceTermsRoute.name) {
        val viewModel = hiltViewModel<ServiceTermsViewModel>()
        ServiceTermsScreen(
            state = viewModel.uiState.value,
            onRetry = {
                navController.navigateUp()
            }
        )
    }
}
