/*
 * Adds the my-page, service-terms, license and current-password destinations to a navigation
 * graph. buildMyPageRoute passes its twelve click callbacks through a private extension to
 * MyPageScreen. Only two of that screen's actions, settings and edit-info, navigate within the
 * graph. The other build functions each hand the builder to a private helper that registers one
 * composable. That composable gets a view model from hiltViewModel and pops the back stack to
 * leave. The password screen's completion step is the only place that builds a route carrying
 * values, appending the user id, email and token as query parameters.
 */
package com.io.startrip.users.ui

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth.NavRoute
import app.license.LicenseScreen
import app.terms.ServiceTermsScreen
import mypage.MyPageScreen
import com.io.startrip.user.ui.mypage.MyPageViewModel
import com.io.startrip.user.ui.mypage.edit.InputCurrentPasswordViewModel
import editscreen.InputCurrentPasswordScreen
import com.io.startrip.user.ui.settings.terms.ServiceTermsViewModel

/**
 * All twelve callbacks reach myPageScreen unchanged; navController is used only for the settings
 * and edit-info routes.
 */
fun NavGraphBuilder.buildMyPageRoute(
    navController: NavController,
    onChatSupportClick: () -> Unit,
    onUserMenuClick: () -> Unit,
    onSellerMenuClick: () -> Unit,
    onEditUserClick: () -> Unit,
    onPasswordEditClick: () -> Unit,
    onPersonalAuthClick: () -> Unit,
    onSafeAccountRegistrationClick: () -> Unit,
    onSafeTransactionServiceInfoClick: () -> Unit,
    onPushMessageSettingClick: () -> Unit,
    onNotificationListClick: () -> Unit,
    onViewGuideClick: () -> Unit,
    onVocCenterClick: () -> Unit
) {
    myPageScreen(
        navController = navController,
        onChatSupportClick = onChatSupportClick,
        onUserMenuClick = onUserMenuClick,
        onSellerMenuClick = onSellerMenuClick,
        onEditUserClick = onEditUserClick,
        onPasswordEditClick = onPasswordEditClick,
        onPersonalAuthClick = onPersonalAuthClick,
        onSafeAccountRegistrationClick = onSafeAccountRegistrationClick,
        onSafeTransactionServiceInfoClick = onSafeTransactionServiceInfoClick,
        onPushMessageSettingClick = onPushMessageSettingClick,
        onNotificationListClick = onNotificationListClick,
        onViewGuideClick = onViewGuideClick,
        onVocCenterClick = onVocCenterClick,
    )
}

private fun NavGraphBuilder.myPageScreen(
    navController: NavController,
    onChatSupportClick: () -> Unit,
    onUserMenuClick: () -> Unit,
    onSellerMenuClick: () -> Unit,
    onEditUserClick: () -> Unit,
    onPasswordEditClick: () -> Unit,
    onPersonalAuthClick: () -> Unit,
    onSafeAccountRegistrationClick: () -> Unit,
    onSafeTransactionServiceInfoClick: () -> Unit,
    onPushMessageSettingClick: () -> Unit,
    onNotificationListClick: () -> Unit,
    onViewGuideClick: () -> Unit,
    onVocCenterClick: () -> Unit
) {
    // Takes no arguments, so the destination is reached by its bare route name. hiltViewModel() here
    // is scoped to this back stack entry and is created again once the entry has been popped.
    composable(NavRoute.MyPageRoute.name, arguments = emptyList()) {
        val viewModel: MyPageViewModel = hiltViewModel()
        // The delegate reads a Compose State, so each change to uiState recomposes this block with
        // the new value.
        val state by viewModel.uiState
        // Callbacks map to screen parameters by position in this list, not by name: for example,
        // onChatSupportClick is what runs for onBack, and onNotificationListClick runs for
        // onLogout.
        MyPageScreen(
            uiState = state,
            onEvent = viewModel::onEvent,
            events = viewModel.events,
            onBack = onChatSupportClick,
            onNavigateBack = onUserMenuClick,
            onFavorite = onSellerMenuClick,
            onTerms = onEditUserClick,
            onHelp = onPasswordEditClick,
            onSettings = { navController.navigate(NavRoute.EnvironmentSettingsRoute.name) },
            onEdit = { navController.navigate(NavRoute.EditUserInfoRoute.name) },
            onPrivacy = onPersonalAuthClick,
            onReview = onSafeAccountRegistrationClick,
            onOrders = onSafeTransactionServiceInfoClick,
            onNotice = onPushMessageSettingClick,
            onLogout = onNotificationListClick,
            onInquiry = onViewGuideClick,
            onHeaderAction = onVocCenterClick,
        )
    }
}

fun NavGraphBuilder.buildUserServiceTermsRoute(
    navController: NavController
) {
    serviceTermsScreen(
        navGraphBuilder = this,
        navController = navController
    )
}

/**
 * Private to this file, so it does not clash with the same-named helper in SettingsNavGraph.kt
 * even though both sit in one package.
 */
private fun serviceTermsScreen(
    navGraphBuilder: NavGraphBuilder,
    navController: NavController
) {
    navGraphBuilder.composable(NavRoute.ServiceTermsRoute.name) {
        val viewModel: ServiceTermsViewModel = hiltViewModel()
        val uiState = viewModel.uiState.value

        ServiceTermsScreen(
            state = uiState,
            onRetry = { navController.popBackStack() }
        )
    }
}

fun NavGraphBuilder.buildSimpleRoute(
    navController: NavController
) {
    simpleScreen(
        navGraphBuilder = this,
        navController = navController
    )
}

private fun simpleScreen(
    navGraphBuilder: NavGraphBuilder,
    navController: NavController
) {
    // This is the same route name and screen that buildAboutRoute registers.
    navGraphBuilder.composable(NavRoute.OpenSourceListRoute.name) {
        LicenseScreen(
            onBack = {
                navController.popBackStack()
            }
        )
    }
}

fun NavGraphBuilder.buildInputCurrentPasswordRoute(navController: NavController) {
    inputCurrentPasswordScreen(
        navGraphBuilder = this,
        navController = navController
    )
}

private fun inputCurrentPasswordScreen(
    navGraphBuilder: NavGraphBuilder,
    navController: NavController
) {
    navGraphBuilder.composable(NavRoute.InputCurrentPasswordRoute.name) {
        val viewModel: InputCurrentPasswordViewModel = hiltViewModel()
        // Read through the State delegate, so the screen recomposes whenever the view model
        // publishes a new state.
        val uiState by viewModel.uiState

        InputCurrentPasswordScreen(
            uiState = uiState,
            onEvent = viewModel::onEvent,
            effects = viewModel.eventFlow,
            onBack = { navController.popBackStack() },
            onComplete = { userId, email, token ->
                navController.navigate(
                    NavRoute.PasswordResetNewPasswordRoute.name +
                            "?user.id=" + userId +
                            "&user.email=" + email +
                            "&user.token=" + token
                )
            }
        )
    }
}
