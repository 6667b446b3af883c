/*
 * Hosts the my-page screen as one Compose navigation graph inside an activity, and ties each
 * route's callbacks to activity methods that open other screens or reset state. onCreate builds
 * the NavHost, which starts at the my-page route, and passes in function references, so the
 * composable routes never build intents themselves. The injected like, bookmark and locale
 * services hold the shared state. Exits that must leave this area go through goToMain or goToRoot,
 * which restart MainActivity as a fresh task.
 */
package com.io.startrip.users.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.celpin.io.Celpin.R
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LocalePreferences
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivity
import com.io.startrip.users.ui.events.EventsActivity
import com.io.startrip.users.ui.inquiry.InquiriesActivity
import com.io.startrip.users.ui.liked.UserLikesActivity
import com.io.startrip.users.ui.notices.NoticesActivity
import com.io.startrip.users.ui.posts.UserPostsActivity
import com.io.startrip.users.ui.reservations.UserReservationsActivity
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import com.io.startrip.users.ui.themes.FavoriteThemesSelectActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.languagesettings.languageSettings
import app.passwordreset.addPasswordResetDestination
import app.passwordreset.addPasswordResetRoute
import editscreen.editUserInfo
import app.auth.NavRoute
import settings.addEnvironmentSettingsRoute
import theme.AppTheme
import app.withdrawal.withdrawalGraph
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields during super.onCreate, so reading any of them before that call
 * throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class NewMyPageActivity : NewMyPageActivityBase() {
    @Inject
    lateinit var sharedDataService: LocalePreferences

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var placeLikeService: PlaceLikeService

    @Inject
    lateinit var activityLikeService: ActivityLikeService

    @Inject
    lateinit var bookmarkService: StoryBookmarkService

    /**
     * Empties the cached place likes, activity likes and story bookmarks; the my-page route gets
     * this as a callback and decides when it runs.
     */
    private fun clearLikes() {
        placeLikeService.clearCache()
        activityLikeService.clearCache()
        bookmarkService.clearCache()
    }

    private fun goToMain() {
        // NEW_TASK together with CLEAR_TASK discards every activity in the current task, this one
        // included, so Back cannot return to my-page afterwards.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun goToRoot() {
        // Builds the same intent as goToMain; it is used as the finish action of the
        // password-reset destination.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun showSheet(layoutRes: Int, sheet: DialogBehavior) {
        // Shows the layout in a MaterialDialog with the given behaviour, here a bottom sheet,
        // scrollable and with horizontal padding.
        MaterialDialog(this, sheet).show {
            customView(
                layoutRes,
                scrollable = true,
                horizontalPadding = true
            )
            cornerRadius(16f)
        }
    }

    fun goToBookmarks() {
        val i = Intent(this, UserBookmarkedStoriesActivity::class.java)
        // Uses request code 1002, the same code goToLikes uses, so a result handler receives the
        // same code from either screen.
        startActivityForResult(i, 1002)
    }

    fun goToEvents() {
        startActivity(Intent(this, EventsActivity::class.java))
    }

    fun goToFavoriteThemes() {
        startActivity(Intent(this, FavoriteThemesSelectActivity::class.java))
    }

    fun goToLikes() {
        val i = Intent(this, UserLikesActivity::class.java)
        startActivityForResult(i, 1002)
    }

    fun goToNoticies() {
        startActivity(Intent(this, NoticesActivity::class.java))
    }

    fun goToPosts() {
        startActivity(Intent(this, UserPostsActivity::class.java))
    }

    fun goToReservations() {
        startActivity(Intent(this, UserReservationsActivity::class.java))
    }

    fun goToReviews() {
        startActivity(Intent(this, UserReviewsActivity::class.java))
    }

    fun goToServiceInquiries() {
        startActivity(Intent(this, InquiriesActivity::class.java))
    }

    fun openAppSettings() {
        // Opens the system app-details page for this package, built as a "package" URI from
        // packageName; the edit-user-info route triggers it.
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw the content edge to edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            AppTheme {
                // rememberNavController keeps one controller across recompositions, and every
                // route below gets that same instance so routes can navigate to each other.
                val navController = rememberNavController()
                NavHost(navController, NavRoute.MyPageRoute.name) {
                    // The arguments are positional and nearly all have the type () -> Unit, so
                    // they must stay in the order of buildMyPageRoute's parameters; swapping two
                    // still compiles but wires a button to the wrong action.
                    buildMyPageRoute(
                        navController,
                        ::finish,
                        ::clearLikes,
                        ::goToLikes,
                        ::goToBookmarks,
                        ::goToReviews,
                        ::goToPosts,
                        ::goToFavoriteThemes,
                        ::goToReservations,
                        ::goToNoticies,
                        ::goToEvents,
                        ::goToServiceInquiries,
                        ::openAffiliation
                    )
                    // The environment-settings route gets the string literal as given, and when it
                    // completes, the app restarts from MainActivity.
                    addEnvironmentSettingsRoute(navController, "1.0.3") { goToMain() }
                    editUserInfo(navController) { openAppSettings() }
                    buildInputCurrentPasswordRoute(navController)
                    withdrawalGraph(navController) { goToMain() }
                    addPasswordResetDestination { goToRoot() }
                    // The value that the language route selects arrives as it and is passed to
                    // applyLocale together with the injected locale preferences.
                    languageSettings(navController) { applyLocale(sharedDataService, it) }
                    buildAboutRoute(navController)
                    buildUserServiceTermsRoute(navController)
                    addPrivacyPolicy(navController)
                    addPasswordResetRoute(navController)
                }
            }
        }
    }

    /**
     * Public so that it can be passed as ::openAffiliation; shows the partnership layout in a
     * bottom sheet that wraps its content.
     */
    fun openAffiliation() {
        showSheet(R.layout.view_partnership_sheet, BottomSheet(LayoutMode.WRAP_CONTENT))
    }
}
