/*
 * Keeps the selection of an editable text out of its first unaccessableRange characters by moving
 * any selection that starts earlier forward to that offset, when the offset fits inside the
 * current text.
 */
package com.io.startrip.ui.posts.detail.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class ConstrainCursorEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    var unaccessableRange: Int = 0

    override fun onSelectionChanged(startIndex: Int, endIndex: Int) {
        super.onSelectionChanged(startIndex, endIndex)

        if (unaccessableRange > startIndex) {
            var adjustedStart = startIndex
            var adjustedEnd = endIndex

            if (unaccessableRange > adjustedEnd) {
                adjustedEnd = unaccessableRange
            }

            val textLength = text?.length ?: 0
            if (unaccessableRange > textLength || adjustedEnd > textLength) {
                return
            }

            // With range 6 and a tap at (2,3), the selection becomes (6,6); the nested call from
            // setSelection then starts at 6 and passes through untouched.
            adjustedStart = unaccessableRange

            setSelection(adjustedStart, adjustedEnd)
        }
    }
}
