/*
 * Lists the app's navigation destinations as a sealed set of singleton objects. Each object pairs
 * a route name with the typed arguments that the destination expects, and every declared argument
 * is a string. Most routes take no arguments, while the sign-up route and the password-reset
 * routes carry user fields.
 */
package app.auth

import androidx.navigation.NavType
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

/**
 * The private constructor means only the objects declared inside this class can be routes.
 */
sealed class NavRoute private constructor(
    val name: String,
    val arguments: List<NamedNavArgument>
) {
    /**
     * Routes built with emptyList expect no arguments, so their name alone identifies them.
     */
    object SignInRoute : NavRoute(name = "signIn", arguments = emptyList())

    /**
     * The dotted keys can be turned into query placeholders with toArgPlaceholder, so "user.email"
     * becomes "user.email={user.email}".
     */
    object SignUpRoute : NavRoute(
        name = "signUp",
        arguments = listOf(
            navArgument("user.email") { type = NavType.StringType },
            navArgument("user.register_type") { type = NavType.StringType },
            navArgument("user.third_party_id") { type = NavType.StringType },
        )
    )

    object WithdrawalRoute : NavRoute(name = "withdrawal", arguments = emptyList())

    object PasswordResetInputEmailRoute : NavRoute(
        name = "passwordResetInputEmail",
        arguments = emptyList()
    )

    /**
     * Takes the user's id, email and token, all passed as strings.
     */
    object PasswordResetNewPasswordRoute : NavRoute(
        name = "passwordResetNewPassword",
        arguments = listOf(
            navArgument("user.id") { type = NavType.StringType },
            navArgument("user.email") { type = NavType.StringType },
            navArgument("user.token") { type = NavType.StringType },
        )
    )

    /**
     * Takes only the email argument.
     */
    object PasswordResetVerificationRoute : NavRoute(
        name = "passwordResetVerification",
        arguments = listOf(
            navArgument("user.email") { type = NavType.StringType },
        )
    )

    object PasswordResetCompletionRoute : NavRoute(
        name = "passwordResetCompletion",
        arguments = emptyList()
    )

    object MyPageRoute : NavRoute(
        name = "myPage",
        arguments = emptyList()
    )

    object EditUserInfoRoute : NavRoute(
        name = "editUserInfo",
        arguments = emptyList()
    )

    object InputCurrentPasswordRoute : NavRoute(
        name = "inputCurrentPassword",
        arguments = emptyList()
    )

    object EnvironmentSettingsRoute : NavRoute(
        name = "environmentSettings",
        arguments = emptyList()
    )

    object LanguageSettingsRoute : NavRoute(
        name = "languageSettings",
        arguments = emptyList()
    )
    object PrivatePoliciesRoute : NavRoute(
        name = "privatePolicies",
        arguments = emptyList()
    )

    object ServiceTermsRoute : NavRoute(
        name = "serviceTerms",
        arguments = emptyList()
    )

    object OpenSourceListRoute : NavRoute(
        name = "openSourceList",
        arguments = emptyList()
    )
}
