/*
 * Turns raw values into display text and images: prices with a locale-chosen currency mark,
 * relative "time ago" strings, and bitmap conversions. formatRelativeTime converts both times
 * through DateConverter in UTC and passes them to formatElapsedUnits. That function walks units
 * from years down to minutes and stops at the first unit with at least one whole elapsed unit. The
 * unit label arrays come from resources and must follow the same order as the units.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import com.celpin.io.Celpin.R
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

object TextFormatter {

    fun loadBitmap(context: Context, resId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)
    }

    fun formatPrice(price: Double, locale: Locale): String {
        val decimalFormat = NumberFormat.getInstance(locale) as DecimalFormat
        // Groups digits by three and shows up to three fraction digits, using the locale's
        // symbols. For example, 12000.0 in Locale.KOREAN becomes "12,000원", and 9.5 in English
        // becomes "$ 9.5".
        decimalFormat.applyPattern("#,###,###,###.###")
        val formattedPrice: String
        // Locale equality is exact, so a locale with a country, such as Locale.KOREA, does not
        // match Locale.KOREAN and gets the dollar form.
        if (locale == Locale.CHINESE) {
            formattedPrice = decimalFormat.format(price) + "¥"
        } else if (locale == Locale.KOREAN) {
            formattedPrice = decimalFormat.format(price) + "원"
        } else if (locale == Locale.JAPANESE) {
            formattedPrice = decimalFormat.format(price) + "¥"
        } else {
            formattedPrice = "$ " + decimalFormat.format(price)
        }
        return formattedPrice
    }

    fun formatRelativeTime(date: Date?, context: Context): String {

        val resources = context.resources
        // A null date is treated as now, so the result is the just_now string.
        val dateTime = DateConverter.utcDateToLocalDateTime(date ?: Date())
        val currentTime = DateConverter.utcDateToLocalDateTime(Date())
        val startTime = LocalDateTime.from(dateTime)

        val chronoUnits: Array<ChronoUnit> = arrayOf(ChronoUnit.YEARS, ChronoUnit.MONTHS,
                ChronoUnit.WEEKS, ChronoUnit.DAYS, ChronoUnit.HOURS, ChronoUnit.MINUTES)

        val chronoUnitSingulars = resources.getStringArray(R.array.chronounit_singular)
        val chronoUnitPlurals = resources.getStringArray(R.array.chronounit_plural)

        var relativeTime = formatElapsedUnits(startTime,
                currentTime, 0, chronoUnits, chronoUnitSingulars, chronoUnitPlurals
        )

        // A blank result means less than a minute has passed. A future date also gives a blank
        // result, because every difference is then negative.
        if (relativeTime.isBlank())
            relativeTime = context.resources.getString(R.string.just_now)

        return relativeTime
    }

    fun encodeBitmapToBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        // NO_WRAP keeps the Base64 text on one line, with no inserted newlines.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * Convert a drawable to bitmap
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {

        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // Drawables without an intrinsic size, such as ColorDrawable, report -1, so they get a 1
        // by 1 bitmap instead.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1

        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // draw paints only inside the drawable's bounds, so the bounds must cover the whole canvas
        // first.
        drawable.setBounds(0, 0, canvas.width, canvas.height)

        drawable.draw(canvas)

        return bitmap
    }

    /**
     * @param unitIndex index of the unit in [units] to compare with first
     */
    fun formatElapsedUnits(from: LocalDateTime,
                           to: LocalDateTime, unitIndex: Int,
                           units: Array<ChronoUnit>, singulars: Array<String>, plurals: Array<String>): String {
        // All units have been checked without a whole one elapsing, so the result is "", which the
        // caller turns into just_now.
        if (unitIndex >= units.size) return ""

        val unit = units[unitIndex]
        val diff = from.until(to, unit)

        when (unitIndex) {
            0 -> from.plusYears(diff)
            1 -> from.plusMonths(diff)
            2 -> from.plusWeeks(diff)
            3 -> from.plusDays(diff)
            4 -> from.plusHours(diff)
            5 -> from.plusMinutes(diff)
        }

        // A difference of 2 or more takes the plural label. For example, 26 hours give years,
        // months and weeks of 0 and days of 1, producing "1" plus singulars[3].
        if (diff >= 2)
            return diff.toString() + plurals[unitIndex]
        else if (diff >= 1)
            return diff.toString() + singulars[unitIndex]
        else
            return formatElapsedUnits(from, to, unitIndex + 1, units, singulars, plurals)
    }
}
