/*
 * Adapts `TextWatcher` to one lambda: `onTextChanged` passes its four arguments to `callback`, and
 * the before and after hooks do nothing.
 */
package com.io.startrip.ui.activities.review

import android.text.Editable
import android.text.TextWatcher

class ContentTextWatcher(
    private val callback: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        callback(s, start, before, count)
}
