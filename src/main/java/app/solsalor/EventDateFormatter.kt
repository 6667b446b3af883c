/*
 * Formats a Date as display text, choosing the pattern by locale: Korean gets dot-separated
 * numeric dates, and any other locale gets abbreviated month names. The public functions delegate
 * to private ones.
 */
package app.solsalor

import android.text.format.DateFormat
import java.util.Date
import java.util.Locale

fun formatDate(date: Date, locale: Locale): String {
  return formatDateLocal(date, locale)
}

fun formatDateTime(date: Date, locale: Locale): String {
  return formatDateTimeLocal(date, locale)
}

private fun formatDateLocal(date: Date, locale: Locale): String {
  // The match is by Locale equality, so only the bare Korean language locale matches; Locale.KOREA
  // (ko_KR) differs and falls through to the English-style pattern.
  return if (locale == Locale.KOREAN) {
    DateFormat.format("yyyy.MM.dd", date).toString()
  } else {
    DateFormat.format("MMM dd, yyyy", date).toString()
  }
}

private fun formatDateTimeLocal(date: Date, locale: Locale): String {
  return if (locale == Locale.KOREAN) {
    DateFormat.format("MM.dd HH:mm", date).toString()
  } else {
    DateFormat.format("dd MMM HH:mm", date).toString()
  }
}
