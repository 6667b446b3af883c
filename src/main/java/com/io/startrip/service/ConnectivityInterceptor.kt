/*
 * Stops OkHttp requests before they are sent when the active network has neither Wi-Fi nor
 * cellular transport. intercept asks the system ConnectivityManager on every call. When there is
 * no such network it throws NoConnectionException, an IOException whose message comes from app
 * resources, and does not proceed down the chain.
 */
package com.io.startrip.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.celpin.io.Celpin.R
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ConnectivityInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkAvailable()) {
            throw NoConnectionException()
        }
        return chain.proceed(chain.request())
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return hasInternetTransport(connectivityManager)
    }

    private fun hasInternetTransport(connectivityManager: ConnectivityManager): Boolean {
        // A null active network yields null capabilities, so the result is false. Other
        // transports, such as Ethernet, also count as unavailable.
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.let { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) }
            ?: false
    }

    inner class NoConnectionException : IOException() {
        override val message: String
            get() = context.getString(R.string.internet_connection_broken)
    }
}
