package ui.vector

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

// Reads the configuration so that callers are recomposed when it changes
@ReadOnlyComposable
@Composable
private fun getComposeResources() =
    LocalConfiguration.current.let { LocalContext.current.resources }

/**
 * Going through getComposeResources makes a configuration change, such as locale, recompose the
 * caller and fetch the string again.
 */
@ReadOnlyComposable
@Composable
fun getString(
    @StringRes id: Int
) = getComposeResources().getString(id)
