/*
 * Adapts a plain lambda to Android's TextWatcher: only onTextChanged forwards its four arguments
 * to the lambda, and the other two callbacks do nothing.
 */
package com.io.startrip.ui.fennedor.review

import android.text.Editable
import android.text.TextWatcher

class ReviewTextWatcher(val watcher: (CharSequence?, Int, Int, Int) -> Unit): TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        watcher(s, start, before, count)
    }
}
