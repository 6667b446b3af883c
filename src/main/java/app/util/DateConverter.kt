/*
 * Converts between java.util.Date instants and java.time dates by pinning one zone, either UTC or
 * Asia/Seoul, for each direction. A Date made by one zone's method should be read back with that
 * same zone's method, or the calendar day can shift.
 */
package app.util

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.TimeZone

object DateConverter {

    fun localDateToUtcDate(localDate: LocalDate): Date {
        val zoneID = ZoneId.of(TimeZone.getTimeZone("UTC").id)
        return Date.from(localDate.atStartOfDay().atZone(zoneID).toInstant())
    }

    /**
     * Takes midnight in Seoul, which is UTC+9. Midnight on a given day therefore becomes 15:00 UTC
     * on the previous day.
     */
    fun localDateToSeoulDate(localDate: LocalDate): Date {
        val zoneID = ZoneId.of(TimeZone.getTimeZone("Asia/Seoul").id)
        return Date.from(localDate.atStartOfDay().atZone(zoneID).toInstant())
    }

    /**
     * Reads the instant's calendar day in Seoul, so 15:00 UTC lands on the next Seoul day.
     */
    fun seoulDateToLocalDate(date: Date): LocalDate {
        val zoneID = ZoneId.of(TimeZone.getTimeZone("Asia/Seoul").id)
        return Instant.ofEpochMilli(date.time)
                .atZone(zoneID)
                .toLocalDate()
    }

    fun utcDateToLocalDate(date: Date): LocalDate {
        val zoneID = ZoneId.of(TimeZone.getTimeZone("UTC").id)
        return Instant.ofEpochMilli(date.time)
                .atZone(zoneID)
                .toLocalDate()
    }

    fun utcDateToLocalDateTime(date: Date): LocalDateTime {
        val zoneID = ZoneId.of(TimeZone.getTimeZone("UTC").id)
        return Instant.ofEpochMilli(date.time)
                .atZone(zoneID)
                .toLocalDateTime()
    }

    /**
     * Counts whole 24-hour spans between the instants, truncated toward zero. For example, 36
     * hours give 1, and the result is negative when secondDate is earlier.
     */
    fun daysBetween(firstDate: Date, secondDate: Date): Long {
        return ChronoUnit.DAYS.between(firstDate.toInstant(), secondDate.toInstant())
    }

}
