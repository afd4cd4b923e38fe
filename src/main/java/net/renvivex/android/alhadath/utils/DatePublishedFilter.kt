/*
 * Maps publish-date filters to day spans and back.
 */
package net.renvivex.android.alhadath.utils

enum class DatePublishedFilter(val days: Int) {
    FourtyEightHours(2),
    ThisWeek(7),
    ThisMonth(30);

    companion object {
        fun convertToDatePublishedFilter(days: Int): DatePublishedFilter? {
            // Exact match only: 7 gives ThisWeek; 5 or 0 gives null.
            return entries.find { it.days == days }
        }
    }

}
