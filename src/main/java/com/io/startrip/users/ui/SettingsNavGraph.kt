/*
 * Adds the withdrawal, open-source license and service-terms destinations to a navigation graph,
 * and gives activities a way to apply a picked locale. Each public build function hands its graph
 * builder to a private helper that registers one composable keyed by a NavRoute name. Screens get
 * their view models from hiltViewModel and leave by popping the back stack. The locale helper has
 * no link to the routes.
 */
package com.io.startrip.users.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth.NavRoute
import app.license.LicenseScreen
import app.terms.ServiceTermsScreen
import app.withdrawal.WithdrawalScreen
import com.io.startrip.user.ui.settings.terms.ServiceTermsViewModel
import com.io.startrip.service.LocalePreferences
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.user.ui.settings.withdraw.WithdrawalViewModel
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

/**
 * The locale goes to three stores before MainActivity is relaunched, so the relaunched screens
 * read the new value. CLEAR_TOP finishes whatever sits above an existing MainActivity in the
 * task, the calling settings screen included. Both settings hosts (NewMyPageActivity and
 * NewSettingsActivity) apply a picked language with this.
 */
fun Activity.applyLocale(sharedDataService: LocalePreferences, locale: Locale) {
    sharedDataService.setLocale(locale)
    Lingver.getInstance().setLocale(this, locale)

    // Lingver's PreferenceLocaleStore writes the locale under a preference file named "shared", so
    // a store built on that same name reads it back.
    PreferenceLocaleStore(this, preferenceName = "shared").persistLocale(locale)

    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}

fun NavGraphBuilder.buildWithdrawalRoute(
    navController: NavController,
    onWithdrawal: () -> Unit
) {
    withdrawalScreen(
        navGraphBuilder = this,
        navController = navController,
        onWithdrawal = onWithdrawal
    )
}

private fun withdrawalScreen(
    navGraphBuilder: NavGraphBuilder,
    navController: NavController,
    onWithdrawal: () -> Unit
) {
    navGraphBuilder.composable(NavRoute.WithdrawalRoute.name) {
        val withdrawalViewModel: WithdrawalViewModel = hiltViewModel()

        val withdrawalState = withdrawalViewModel.state.value
        // Leave the screen and notify the caller once the withdrawal has finished
        LaunchedEffect(true) {
            // The effect key never changes, so one collector starts when the destination enters
            // composition and is not restarted on recomposition; collectLatest drops any
            // unfinished handling when a newer event arrives.
            withdrawalViewModel.events.collectLatest {
                when (it) {
                    is WithdrawalViewModel.WithdrawalEvent.Finished -> {
                        // Popping comes first, so the withdrawal screen has left the stack before
                        // the caller's callback runs.
                        navController.popBackStack()
                        onWithdrawal()
                    }
                }
            }
        }

        WithdrawalScreen(
            state = withdrawalState,
            onEvent = withdrawalViewModel::onEvent,
            onWithdraw = { navController.popBackStack() },
        )
    }
}

fun NavGraphBuilder.buildAboutRoute(
    navController: NavController
) {
    aboutScreen(
        navGraphBuilder = this,
        navController = navController
    )
}

private fun aboutScreen(
    navGraphBuilder: NavGraphBuilder,
    navController: NavController
) {
    // buildSimpleRoute registers this same route name with the same screen.
    navGraphBuilder.composable(NavRoute.OpenSourceListRoute.name) {
        LicenseScreen(
            onBack = {
                navController.popBackStack()
            }
        )
    }
}

fun NavGraphBuilder.buildServiceTermsRoute(
    navController: NavController
) {
    serviceTermsScreen(
        navGraphBuilder = this,
        navController = navController
    )
}

private fun serviceTermsScreen(
    navGraphBuilder: NavGraphBuilder,
    navController: NavController
) {
    // buildUserServiceTermsRoute registers this same route name with the same screen and view
    // model.
    navGraphBuilder.composable(NavRoute.ServiceTermsRoute.name) {
        val viewModel: ServiceTermsViewModel = hiltViewModel()
        val uiState = viewModel.uiState.value

        ServiceTermsScreen(
            state = uiState,
            onRetry = { navController.popBackStack() }
        )
    }
}
