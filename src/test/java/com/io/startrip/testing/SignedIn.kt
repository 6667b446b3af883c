package com.io.startrip.testing

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import org.robolectric.Shadows.shadowOf
import app.core.UserPreferences
import app.di.NetworkModule
import app.network.UserService
import app.user.SignInEntry
import com.io.startrip.service.DataStartripRepository
import app.core.StringResources
import app.network.SessionService
import app.user.interactors.SignInInteractor
import com.celpin.io.Celpin.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import zenlelor.retrieveServerErrorMessageId

/** The repository as the app's network module builds it, against the backend stand-in. */
fun repository(context: Context): DataStartripRepository {
    TestBackend.backend
    val client = NetworkModule.provideOkHttpClient(
        NetworkModule.provideLoggingInterceptor(), NetworkModule.provideInternetCheckInterceptor(context)
    )
    return DataStartripRepository(
        NetworkModule.provideApiClientService(NetworkModule.provideRetrofit(client)),
        NetworkModule.provideSecondApiClientService(NetworkModule.provideGatewayRetrofit(client)),
    )
}

/** Signs the seed user in through the app's user service and keeps the session as the app does. */
fun signIn(context: Context): UserPreferences {
    TestBackend.backend
    val response = runBlocking {
        UserService.build().signIn(SignInEntry(TestBackend.EMAIL, TestBackend.PASSWORD, "email")).getOrThrow()
    }
    return UserPreferences(context).apply {
        userToken = response.userToken
        userId = response.id
    }
}

/** Signs the seed user in into both of the app's session stores (the legacy prefs and the DataStore), as the sign-in screen does. */
fun signInBoth(context: Context) {
    signIn(context)
    runBlocking {
        SignInInteractor(UserService.build(), SessionService.create(context), StringResources(context, R.string.kakao_native_app_key))
            .execute(SignInEntry(TestBackend.EMAIL, TestBackend.PASSWORD, "email"), "Sign in", ::retrieveServerErrorMessageId)
            .collect()
    }
}

/** Clears the DataStore session, which outlives a test (its store is kept for the process). */
fun signOutBoth(context: Context) {
    // Off the main thread: a write that a screen started may still need the main looper to finish.
    val done = java.util.concurrent.CountDownLatch(1)
    Thread { runBlocking { SessionService.create(context).clearSession() }; done.countDown() }.start()
    val end = System.currentTimeMillis() + 10_000
    while (done.count > 0 && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // A write whose turn on the main looper was lost with an earlier test holds the store for good.
    assertEquals("the session store answers", 0L, done.count)
}

/** Marks the tutorial and favourite-theme gates of MainActivity as passed, as a returning user. */
fun returningUser(context: Context, themes: List<Int> = listOf(1)) {
    UserPreferences(context).apply {
        isFirstUser = false
        favoriteThemes = themes
    }
}

/** The seed user as the backend stand-in holds it. */
fun seedUser() = TestBackend.backend.store.users.first { it.email == TestBackend.EMAIL }

/** Observes a resource of the app until it leaves LOADING and returns it. */
fun <T> LiveData<Resource<T>>.await(): Resource<T> {
    var last: Resource<T>? = null
    observeForever { last = it }
    return waitUntil("the resource", { last?.status }) { last?.takeIf { it.status != ResourceStatus.LOADING } }
}
