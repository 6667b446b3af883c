// Stand-in for TedImagePicker (gun0912.tedimagepicker), which is not served here. It lets the
// user pick images with the system's own picker (ACTION_GET_CONTENT for image/*, several at
// once, or one with start) and hands the chosen URIs to the caller, at most maxCount of them.
package gun0912.tedimagepicker.builder

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class TedImagePicker private constructor(private val context: Context) {
    private var maxCount = Int.MAX_VALUE
    private var maxCountMessageResId = 0

    fun maxCount(maxCount: Int, maxCountMessageResId: Int): TedImagePicker = apply {
        this.maxCount = maxCount
        this.maxCountMessageResId = maxCountMessageResId
    }

    /** The same limit under the name other callers use. */
    fun max(maxCount: Int, maxCountMessageResId: Int): TedImagePicker = maxCount(maxCount, maxCountMessageResId)

    fun start(onSelected: (Uri) -> Unit) {
        val activity = context as ComponentActivity
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "tedimagepicker_" + System.nanoTime(),
            ActivityResultContracts.GetContent(),
        ) { uri ->
            launcher?.unregister()
            if (uri != null) onSelected(uri)
        }
        launcher.launch("image/*")
    }

    fun startMultiImage(onMultiSelected: (List<Uri>) -> Unit) {
        val activity = context as ComponentActivity
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "tedimagepicker_" + System.nanoTime(),
            ActivityResultContracts.GetMultipleContents(),
        ) { uris ->
            launcher?.unregister()
            if (uris.isEmpty()) return@register
            if (uris.size > maxCount && maxCountMessageResId != 0) {
                Toast.makeText(context, maxCountMessageResId, Toast.LENGTH_SHORT).show()
            }
            onMultiSelected(uris.take(maxCount))
        }
        launcher.launch("image/*")
    }

    companion object {
        @JvmStatic
        fun with(context: Context): TedImagePicker = TedImagePicker(context)
    }
}
