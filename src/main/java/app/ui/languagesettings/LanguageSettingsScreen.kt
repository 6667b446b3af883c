/*
 * Builds a language settings screen with two option rows, English and Korean; a tap on a row sends
 * a ChangeLanguage event with a language tag to the view model. Each time the content composes, it
 * applies the state's locale to the current configuration and resources before building the
 * scaffold. The navigation destination collects the view model's changeLanguageFlow and passes the
 * locale from each Complete state to the caller's onSetLanguage callback. A row is highlighted
 * when the state's locale equals the row's locale.
 */
package app.ui.languagesettings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth.NavRoute
import app.badge.BadgeLayout
import app.badge.paletteColor01
import app.badge.paletteColor12
import app.badge.paletteColor32
import theme.AppTypography
import com.celpin.io.Celpin.R
import com.io.startrip.user.ui.settings.language.LanguageSettingsViewModel
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

// Applies the locale to the current configuration and updates the context resources with it.
@Composable
private fun applyLocale(locale: Locale) {
    val configuration = LocalConfiguration.current
    // setLocale changes the Configuration object obtained above in place.
    configuration.setLocale(locale)
    val resources = LocalContext.current.resources
    // stringResource calls made later in the same composition read these resources, so they
    // resolve text in the applied locale.
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

@Composable
private fun LanguageOptionRow(
    state: LanguageSettingsState,
    text: String,
    locale: Locale,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .height(60.dp)
                .padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Locale.equals needs an exact match, so Locale("en", "US") in the state would not
            // equal Locale.ENGLISH and neither row would be highlighted.
            val textColor = if (state.locale == locale)
                Color.paletteColor32()
            else
                Color.paletteColor01()

            Text(
                text = text,
                modifier = Modifier.padding(8.dp),
                color = textColor,
                style = AppTypography.bodyLarge
            )
            Spacer(modifier = Modifier)
        }
        // Each row ends with its own divider, and the column adds one on top, so every option sits
        // between two lines.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color.paletteColor12()
        )
    }
}

@Composable
fun LanguageSettingsContent(
    state: LanguageSettingsState = LanguageSettingsState(),
    onEvent: (LanguageSettingsEvent) -> Unit = { },
    onNavigateBack: () -> Unit = { }
) {
    // This runs before the Scaffold so that the title and option labels below are looked up in the
    // state's locale.
    applyLocale(state.locale)
    Scaffold(
        topBar = @Composable {
            BadgeLayout(
                label = stringResource(R.string.languageTitle),
                onIconClick = onNavigateBack
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = Color.paletteColor12()
            )
            // The event carries the tag "en" while the highlight compares against Locale.ENGLISH,
            // so the locale the view model puts in state must equal this constant for the
            // selection to show.
            LanguageOptionRow(
                state = state,
                text = stringResource(R.string.english),
                locale = Locale.ENGLISH,
                onClick = { onEvent(LanguageSettingsEvent.ChangeLanguage("en")) }
            )
            LanguageOptionRow(
                state = state,
                text = stringResource(R.string.korean),
                locale = Locale.KOREAN,
                onClick = { onEvent(LanguageSettingsEvent.ChangeLanguage("ko")) }
            )
        }
    }
}

fun NavGraphBuilder.languageSettings(
    navController: NavController,
    onSetLanguage: (Locale) -> Unit
) {
    composable(route = NavRoute.LanguageSettingsRoute.name) {
        val viewModel = hiltViewModel<LanguageSettingsViewModel>()
        // The key is a constant, so collection starts once when the destination enters composition
        // and stops when it leaves; recompositions do not restart it.
        LaunchedEffect(true) {
            // collectLatest cancels a handler still running when a newer state arrives, and the
            // when acts only on Complete, so other states are ignored.
            viewModel.changeLanguageFlow.collectLatest { state ->
                when (state) {
                    is LanguageSettingsViewModel.LanguageState.Complete -> onSetLanguage(state.locale)
                }
            }
        }
        // uiState.value is read during composition, so each recomposition passes the current state
        // to the content.
        LanguageSettingsContent(
            state = viewModel.uiState.value,
            onEvent = viewModel::onEvent,
            onNavigateBack = { navController.navigateUp() }
        )
    }
}
