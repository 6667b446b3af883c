package initializer

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Sets up Firebase, which the push messages and shared links of the app go through.
 */
object SdkInitializer {
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
