/*
 * Acts as the launch screen: it checks for a Wi-Fi or cellular connection and, if one exists,
 * forwards the incoming intent to MainActivity and closes itself. Without a connection it shows a
 * dialog instead and does not start MainActivity. When the launch intent carries a notification
 * link, the link is passed on and the notification's title, body, link and image are saved through
 * SplashScreenViewModel.
 */
package com.io.startrip.ui.entrance

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.SplashScreenBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.celpin.io.Celpin.R
import com.io.startrip.service.LocalePreferences
import com.io.startrip.ui.main.MainActivity

class SplashScreenActivity : SplashScreenBaseActivity() {
    lateinit var localePreferences: LocalePreferences
    private lateinit var viewModel: SplashScreenViewModel
    private lateinit var binding: SplashScreenBinding
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return hasActiveTransport(connectivityManager)
    }

    /**
     * Only Wi-Fi and cellular count; null capabilities or any other transport, such as Ethernet,
     * give false.
     */
    private fun hasActiveTransport(connectivityManager: ConnectivityManager): Boolean {
        val networkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkInfo != null && (networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        viewModel = ViewModelProvider(
            this,
            defaultViewModelProviderFactory).get(SplashScreenViewModel::class.java)

        if(!isNetworkAvailable()){
            val dialog = MaterialDialog(this)
                .title(
                    R.string.network_error_title
                )
                .message(
                    R.string.internet_connection_broken
                )
                .positiveButton(
                    R.string.text_confirm
                ) {
                    // finishAffinity closes this task's activities, so confirming the dialog
                    // leaves the app.
                    this.finishAffinity()
                }
            dialog.show()
           return
        }
        val intent = Intent(this, MainActivity::class.java)
        // The launch URI is copied so MainActivity receives the same deep link data.
        intent.data = getIntent().data

        val link = getIntent().getStringExtra("link")
        if(link != null){
            intent.putExtra("link",link)
            // Missing title, body or image extras become empty strings, so a history entry is
            // still stored whenever a link exists.
            val title = getIntent().getStringExtra("title") ?: ""
            val body = getIntent().getStringExtra("body") ?: ""
            val url = getIntent().getStringExtra("image_url") ?: ""
            viewModel.insertValue(title,body,link,url)
        }
        // CLEAR_TOP removes activities above an existing MainActivity, and finish() keeps the
        // splash off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

}
