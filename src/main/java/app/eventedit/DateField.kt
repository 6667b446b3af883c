/*
 * Shows the start and end date inputs of an event editor, laid out side by side with a dash
 * between them. Each date field opens the platform date picker and reports the chosen date through
 * a callback; it stores nothing itself. Data flows one way: the caller passes a
 * ZenleLorCreateState in and gets changed dates or the toggled flag back, so the screen changes
 * only after the caller supplies a new state. While isDoneWhenEmpty is true, the end field is
 * disabled and greyed, and the check link shows its "on" icon.
 */
package app.eventedit

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.badge.paletteColor01
import app.badge.paletteColor02
import app.badge.paletteColor04
import app.badge.paletteColor12
import app.badge.paletteColor25
import com.celpin.io.Celpin.R
import theme.AppThemeProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The start field is always enabled, and the end field is enabled only while isDoneWhenEmpty is
 * false. The toggle callback receives the opposite of the current flag, so repeated taps alternate
 * only if the caller writes each value back into state.
 */
@Composable
fun dateSettingsRow(
  modifier: Modifier = Modifier,
  state: ZenleLorCreateState = ZenleLorCreateState(),
  onStartDateChanged: (Date) -> Unit = {},
  onEndDateChanged: (Date) -> Unit = {},
  onDoneWhenEmptyChanged: (Boolean) -> Unit = {},
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(16.dp)
  ) {
    // Both columns have weight 1f, so they split equally whatever width is left after the dash and
    // the two 16dp gaps.
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
      Text(text = stringResource(R.string.start_date_label), color = Color.paletteColor02(), style = AppThemeProvider.typography().label)
      dateField(
        date = state.startAt,
        onDateChange = onStartDateChanged,
      )
    }

    // The 30dp top padding pushes the dash below the label row, down toward the fields.
    Text(text = "-", modifier = Modifier.padding(top = 30.dp), color = Color.paletteColor01(), style = AppThemeProvider.typography().label)

    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
      Text(text = stringResource(R.string.end_date_label), color = Color.paletteColor02(), style = AppThemeProvider.typography().label)

      dateField(
        date = state.endAt, enabled = !state.isDoneWhenEmpty, onDateChange = onEndDateChanged,
      )

      // The done-when-empty toggle appears only for the "selvoria" event type.
      if (state.eventType == "selvoria") {
        actionLink(
          modifier = Modifier.align(Alignment.End),
          text = stringResource(R.string.done_when_empty_label),
          isDoneWhenEmpty = state.isDoneWhenEmpty,
          onClick = { onDoneWhenEmptyChanged(!state.isDoneWhenEmpty) }
        )
      }
    }
  }
}

/**
 * A new Calendar and DatePickerDialog are built on every recomposition. Only the date-set callback
 * is remembered, keyed on onDateChange. A tap shows that dialog only when the field is enabled.
 */
@Composable
private fun dateField(date: Date, enabled: Boolean = true, onDateChange: (Date) -> Unit = {}) {
  val context = LocalContext.current
  val year: Int
  val month: Int
  val day: Int
  // The time is set to the shown date first, so year, month and day are read from that date. An
  // unset date (zero timestamp) opens on today.
  val calendar: Calendar = Calendar.getInstance().apply {
    // Date equality compares millisecond values, so only exactly the epoch instant counts as
    // unset.
    time = if (date == Date(0L)) Date() else date

    year = get(Calendar.YEAR)
    month = get(Calendar.MONTH)
    day = get(Calendar.DAY_OF_MONTH)
  }

  // The result starts from the current moment, and only year, month and day are overwritten. The
  // reported Date therefore keeps the current time of day: a day picked at 14:05 comes back at
  // 14:05 on that day. The picker's month is zero-based, like Calendar's, so it passes through
  // unchanged.
  val onDateSet = remember(onDateChange) {
    { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
      Calendar.getInstance().apply {
        set(year, month, dayOfMonth)
      }.time.let(onDateChange)
    }
  }

  // The cast throws unless the local context is itself a ComponentActivity. The picker opens on
  // the date that is shown, or today when none is set.
  val dialog = DatePickerDialog(context as ComponentActivity, onDateSet, year, month, day)

  // The modifier order matters here. Because clickable comes before border and padding, the whole
  // bordered box, padding included, responds to taps.
  Row(
    modifier = Modifier
      .clickable(enabled = enabled, onClick = { dialog.show() })
      .fillMaxWidth()
      .border(1.dp, Color.paletteColor12(), shape = RoundedCornerShape(3.dp))
      .padding(horizontal = 12.dp, vertical = 9.dp),
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
      painter = painterResource(R.drawable.ic_date),
      contentDescription = "",
      modifier = Modifier.size(14.dp),
      tint = if (enabled) Color.paletteColor01() else Color.paletteColor25(),
    )

    Text(
      // A zero timestamp stands for an unset date.
      text = when (date) {
        // Any other date is formatted as four-digit year, month and day separated by dots,
        // followed by the abbreviated weekday in the device's default locale.
        Date(0L) -> "0000.00.00"
        else -> SimpleDateFormat("yyyy.MM.dd (EEE)", Locale.getDefault()).format(date)
      },
      color = if (enabled) Color.paletteColor01() else Color.paletteColor25(),
      style = AppThemeProvider.typography().body
    )
  }
}

/**
 * The icon and text form a single click target. The text takes the given color only while checked
 * and is greyed otherwise. The size parameter sets only the icon's size.
 */
@Composable
private fun actionLink(
  modifier: Modifier = Modifier,
  text: String = "",
  isDoneWhenEmpty: Boolean = false,
  color: Color = Color.paletteColor04(),
  size: Dp = 16.dp,
  onClick: () -> Unit = {},
) {
  Row(
    modifier = modifier.clickable(onClick = onClick),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      imageVector = ImageVector.vectorResource(if (isDoneWhenEmpty) R.drawable.ic_check_on else R.drawable.ic_check_off),
      contentDescription = "",
      modifier = Modifier.size(size).clip(CircleShape),
      contentScale = ContentScale.Crop,
    )

    Text(
      text = text,
      color = if (isDoneWhenEmpty) color else Color.paletteColor25(),
      style = AppThemeProvider.typography().label
    )
  }
}
