package com.io.startrip.users.ui.signup

import android.text.InputFilter
import com.io.startrip.ui.common.edittext.MainEditText
import java.util.regex.Pattern

/**
 * Lets only input that matches regex into the field, as its default filter does for its own
 * pattern: an inserted chunk with a character outside the pattern is dropped whole.
 */
fun MainEditText.setRegex(regex: String) {
    val pattern = Pattern.compile(regex)
    getContentEditText().filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
        if (!pattern.matcher(source).matches()) "" else source
    })
}
