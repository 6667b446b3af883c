package app.eventedit

import android.net.Uri
import f.h_2

class PickImageAction(private val launcher: h_2<String, Uri?>) :
    () -> Unit {
    override fun invoke() {
        launcher.a("image/*")
    }
}
