/*
 * Serves as a function that takes a picked image URI and forwards it to the view model as a
 * SelectImage action.
 */
package app.eventedit

import android.net.Uri
import com.io.startrip.zenlelor.ui.create.ZenleLorCreateViewModel

class ImageSelectedHandler(private val viewModel: ZenleLorCreateViewModel) :
    (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        onUriReceived(uri)
    }

    private fun onUriReceived(uri: Uri?) {
        // A null URI sends no action at all.
        if (uri != null) {
            viewModel.dispatch(EventEditAction.SelectImage(uri))
        }
    }
}
