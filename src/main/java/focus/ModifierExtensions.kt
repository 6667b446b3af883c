package focus

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Keyed on Unit, so the detector starts once and keeps the first focusManager and doOnClear it
 * captured.
 */
fun Modifier.addFocusCleaner(
    focusManager: FocusManager,
    doOnClear: () -> Unit = {}
): Modifier = pointerInput(Unit) {
    // A tap anywhere runs the callback and then drops the current focus
    detectTapGestures(onTap = {
        doOnClear()
        focusManager.clearFocus()
    })
}
