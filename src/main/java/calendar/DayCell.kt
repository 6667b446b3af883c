/*
 * Holds a day label and its display state as observable Compose state.
 */
package calendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class DayCell(private val value: String, status: DayState) {
    private val status: MutableState<DayState> =
        mutableStateOf(status)
}
