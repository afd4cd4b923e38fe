package net.renvivex.android.alhadath.ui.breaking

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.alhadath.ui.navigation.NavigationActivity
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.service.NewsMessagingService
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.joda.time.DateTimeUtils
import org.junit.Test
import org.robolectric.annotation.Config

class BreakingNewsTest : ComposeUiTest() {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    /**
     * The navigation screen's breaking card opens the list: the stub's items with their dates under
     * the card's title; with nothing stored the empty view shows; a push refreshes the list.
     */
    @Test
    @Config(qualifiers = "w411dp-h2600dp-xxhdpi") // the menu's cards down to the breaking card at once
    fun breakingCardOpensTheListThatAPushRefreshes() = runBlocking {
        // "minutes ago" is counted from Joda's clock: held still, so the screen and the expected rows agree
        DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis())
        val menu = Host.launch(Intent(app, NavigationActivity::class.java)).get()
        val title = Host.stubSectionTitles("breaking").single()
        Host.settleUntil { title in Host.texts(menu) }
        Host.tap(menu, title)
        val started = Host.nextStarted()!!
        assertEquals(BreakingNewsActivity::class.java.name, started.component?.className)
        assertEquals(title, started.getStringExtra("BREAKING_TITLE_KEY"))

        val screen = Host.launch(started).get()
        val dao = (app as MainApplication).database.getBreakingDao()
        Host.settleUntil { runBlocking { dao.getBreaking().first() }.firstOrNull()?.text in Host.texts(screen) }
        val stored = dao.getBreaking().first()
        assertTrue(stored.isNotEmpty())
        val rows = stored.flatMap { listOf(it.text, formatDate(screen, it.date)) }
        assertEquals(listOf(title) + rows, Host.texts(screen).filter { it.isNotEmpty() }.take(rows.size + 1))

        dao.deleteAll()
        assertTrue(Host.settleUntil { app.getString(R.string.no_breaking_news) in Host.texts(screen) })
        val push = Robolectric.buildService(NewsMessagingService::class.java).create().get()
        push.onMessageReceived(RemoteMessage(Bundle().apply { putString("message", stored.first().text) }))
        Host.settleUntil { stored.first().text in Host.texts(screen) }
        assertEquals(rows, Host.texts(screen).filter { it in rows })
    }
}
