// Stand-in for TedImagePicker (gun0912.tedimagepicker), which no registry here serves.
// Picks through the system's content picker: start() opens it for one image from the calling
// activity and hands the chosen Uri to the listener; nothing is handed over when the user cancels.
package gun0912.tedimagepicker.builder

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

class TedImagePicker private constructor(private val context: Context) {
    private var maxCount = Int.MAX_VALUE
    private var maxCountMessageResId = 0

    /** The most images a multiple pick may return, and the message shown when more are chosen. */
    fun max(maxCount: Int, maxCountMessageResId: Int): TedImagePicker {
        this.maxCount = maxCount
        this.maxCountMessageResId = maxCountMessageResId
        return this
    }

    fun start(onSelectedListener: (Uri) -> Unit) {
        val activity = context as? ComponentActivity
            ?: throw IllegalStateException("TedImagePicker needs an activity to start from")
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "TedImagePicker#${requests.incrementAndGet()}", ActivityResultContracts.GetContent()
        ) { uri ->
            launcher?.unregister()
            if (uri != null) onSelectedListener(uri)
        }
        launcher.launch("image/*")
    }

    companion object {
        private val requests = AtomicInteger()

        @JvmStatic
        fun with(context: Context): TedImagePicker = TedImagePicker(context)
    }
}
