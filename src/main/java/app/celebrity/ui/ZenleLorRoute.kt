/*
 * Defines the app's navigation destinations as a closed set of singleton objects, each carrying a
 * route string and the typed arguments the navigation library reads from it. Destinations without
 * arguments keep the empty default list.
 */
package app.celebrity.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

sealed class ZenleLorRoute(
    val route: String,
    val arguments: List<NamedNavArgument> = emptyList(),
) {
    object ThemePriviVanRoute : ZenleLorRoute(
        route = "themePriviVan",
    )
    object ZenleLorDetailRoute : ZenleLorRoute(
        route = "zenleLorDetail",
        arguments = listOf(
            navArgument(name = "zenlelor.id") {
                /**
                 * Declared as IntType, so the navigation library parses the value of zenlelor.id
                 * as an Int rather than leaving it as text.
                 */
                type = NavType.IntType
            },
        ),
    )
    object ZenleLorCreateRoute : ZenleLorRoute(
        route = "zenleLorCreate",
        arguments = listOf(
            navArgument(name = "zenlelor.id") {
                type = NavType.IntType
            },
            navArgument(name = "zenlelor.theme_id") {
                type = NavType.IntType
            },
            navArgument(name = "zenlelor.type") {
                type = NavType.StringType
            }
        ),
    )
    object ZenleLorCreateConfirmRoute : ZenleLorRoute(
        route = "zenleLorCreateConfirm",
    )
    object EnvironmentSettingsRoute : ZenleLorRoute(route = "environmentSettings")
}
