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
import kotlinx.coroutines.runBlocking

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

/** Observes a resource of the app until it leaves LOADING (10 seconds at most) and returns it. */
fun <T> LiveData<Resource<T>>.await(): Resource<T> {
    var last: Resource<T>? = null
    observeForever { last = it }
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end && (last == null || last!!.status == ResourceStatus.LOADING)) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return last!!
}
