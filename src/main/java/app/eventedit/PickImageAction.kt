/*
 * Serves as a no-argument callback that opens the content picker, filtered to any image MIME type.
 */
package app.eventedit

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class PickImageAction(private val launcher: ManagedActivityResultLauncher<String, Uri?>) :
    () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
