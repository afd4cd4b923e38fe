package net.renvivex.android.start

import net.renvivex.android.alhadath.ui.landingpage.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start as the README runs it: from the launcher, by itself, to the home screen with the stub's sections. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {

    @Test
    fun launcherReachesHomeWithTheSectionsInItsTabs() {
        Host.startApi()
        val screens = Host.run(Host.launcherIntent())
        assertEquals(MainActivity::class.java.name, screens.last().first)
        val texts = screens.last().second
        assertTrue(texts.toString(), texts.containsAll(Host.stubSectionTitles()))
    }
}
