package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.posts.upload.UploadPostSearchActionBar
import com.io.startrip.ui.posts.upload.UploadPostSearchActionBarStyleApplier

/**
 * A new presenter is built on every call; a null attrs is passed to apply unchanged.
 */
fun UploadPostSearchActionBar.applyUploadSearchActionBarAttributes(attrs: AttributeSet?): Unit =
    with(UploadPostSearchActionBarStyleApplier(this)) {
        apply(attrs)
    }
