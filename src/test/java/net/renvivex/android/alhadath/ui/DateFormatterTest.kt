package net.renvivex.android.alhadath.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.alhadath.R
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * formatDate writes a date of the last week as "from" and the largest unit that fits, taking the
 * unit word from timeUnits (one, or no number), timeUnits2 (two) or timeUnits3 (3 to 10 after the
 * number), each indexed week 0, day 1, hour 2, minute 3, second 4.
 */
@RunWith(RobolectricTestRunner::class)
class DateFormatterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** formatDate of the moment [before] now, taken just before the call. */
    private fun ago(before: (DateTime) -> DateTime) = formatDate(context, before(DateTime.now()).toString())

    @Test
    fun relativeDatesTakeTheUnitWordsFromTheTimeUnitsArrays() {
        val from = context.getString(R.string.from)

        assertEquals("$from ساعة", ago { it.minusMinutes(61) })
        assertEquals("$from يومين", ago { it.minusDays(2).minusMinutes(1) })
        assertEquals("$from 3 ساعات", ago { it.minusHours(3).minusMinutes(1) })
        assertEquals("$from 5 دقائق", ago { it.minusMinutes(5).minusSeconds(2) })
        assertEquals("$from 11 ثانية", ago { it.minusSeconds(11) })
    }

    @Test
    fun datesOlderThanAWeekAreWrittenOut() {
        val date = DateTime.now().minusDays(8).toString()
        assertEquals(formattingDate(date), formatDate(context, date))
    }
}
