/*
 * Turns a timestamp string into display text in the device's default time zone. formattingDate
 * parses the string and prints it with a Joda pattern and locale. formatDate measures the seconds
 * elapsed since that time and hands anything over a week old to formattingDate; otherwise it
 * builds a relative phrase from three resource string arrays through getPhrase.
 */
package net.renvivex.android.alhadath.ui

import android.content.Context

import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone

import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.utils.getPhrase

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * Built once when the file's values are initialised; the short zone name sits inside quotes, so
 * the pattern prints it as literal text after the hour and minute.
 */
val GMT_FORMAT =
    "HH:mm '(${TimeZone.getTimeZone(ZoneId.systemDefault().id).getDisplayName(false, TimeZone.SHORT)}) '"

const val MMM_DD_HH_MM_FORMAT = "dd MMM YYYY"
const val HH_MM_DD_MONTH_FORMAT = "HH:mm - dd MMMM"
const val DAY_HH_MM_DD_MONTH_YYYY = "EEEE - HH:mm - dd MMMM YYYY "

fun formattingDate(
    dateString: String,
    inputFormat: String = DATE_FORMAT,
    outputFormat: String = GMT_FORMAT,
    language: String = "ar"
): String {

    return DateTime(dateString).withZone(DateTimeZone.getDefault())
        .toString(DateTimeFormat.forPattern(outputFormat).withLocale(Locale(language)))

}

// Dates older than a week are formatted absolutely, newer ones as relative time.
fun formatDate(
    context: Context,
    dateString: String,
    inputFormat: String = DATE_FORMAT,
    outputFormat: String = GMT_FORMAT,
    language: String = "ar"
): String {

    val endDate = DateTime(dateString).millis
    val timeStrings: Array<String> = context.getResources().getStringArray(R.array.timeUnits)
    val timeStrings2: Array<String> = context.getResources().getStringArray(R.array.timeUnits2)
    val timeStrings3: Array<String> = context.getResources().getStringArray(R.array.timeUnits3)
    // Unit lengths in seconds, largest first: week, day, hour, minute, second; index i also picks
    // the matching entry in each string array.
    val timeDurations: LongArray =
        longArrayOf(60 * 60 * 24 * 7, 60 * 60 * 24, 60 * 60, 60, 1)
    val myEndDate: Long = DateTime(endDate).getMillis()
    val myStartDate: Long = (DateTime().millis)
    val delta: Long = (myStartDate - myEndDate) / 1000

    if (delta > timeDurations[0]) {
        return formattingDate(dateString, inputFormat, outputFormat, language)
    }
    val str = StringBuilder(context.getResources().getString(R.string.from))
    str.append(" ")
    // Example: a delta of 7200 seconds gives dif 2 at the hour index, so timeStrings2[2] is used
    // unless a larger unit already produced a non-empty phrase.
    for (i in timeDurations.indices) {
        val dif = (delta / timeDurations[i]).toInt()
        if (dif == 2) {
            val xx = dif.getPhrase(timeStrings2[i])
            if (xx != "") {
                str.append(xx)
                break
            }
        } else if (dif in 3..10) {
            val xx = dif.getPhrase(timeStrings3[i])
            if (xx != "") {
                str.append(xx)
                break
            }
        } else {
            val xx = dif.getPhrase(timeStrings[i])
            if (xx != "") {
                str.append(xx)
                break
            }
        }
    }
    // If every phrase comes back empty, only the from text and a space remain.
    return str.toString()
}
