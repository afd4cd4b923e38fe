package net.renvivex.android.alhadath.ui.landingpage.sections

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.alhadath.ui.landingpage.MainActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A listing's "more" on home opens the section listing: the section's articles paged, pull to refresh, a card's options. */
class SectionsListingTest : ComposeUiTest() {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun moreOpensTheSectionListingWhichPagesRefreshesAndOffersOptions() {
        // privacy already accepted: its notice (HomeTest's job) does not cover the listings
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(net.renvivex.android.alhadath.R.string.accepted_privacy), true).commit()
        val home = Host.launch(Intent(app, MainActivity::class.java)).get()
        Host.settleScreen(home)
        repeat(6) { if (Host.texts(home).none { it.startsWith("المزيد من") }) Host.scroll(home, 800f) }
        Host.show(home, "HomeForListing")
        Host.tap(home, "المزيد من")
        val listing = Host.openStarted(SectionsListingActivity::class.java, "SectionsListing")
        val shown = Host.texts(listing)
        // the home section's articles under its title, the newest first
        assertTrue("الرئيسية" in shown)
        assertEquals(Host.stubCardTitles("الرئيسية").first(), shown[1])

        Host.pull(listing)
        Host.settleScreen(listing)
        // the same articles again (their ages, "منذ ...", move on with the clock)
        assertEquals(shown.filterNot { it.startsWith("منذ") }, Host.texts(listing).filterNot { it.startsWith("منذ") })

        Host.tapTag(listing, "DateIconButton", 0)
        Host.tap(listing, "مشاركة")
        assertEquals(Intent.ACTION_CHOOSER, Host.nextStarted()!!.action)
    }
}
