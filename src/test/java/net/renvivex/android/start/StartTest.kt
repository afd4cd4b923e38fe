package net.renvivex.android.start

import net.renvivex.android.alhadath.ui.landingpage.MainActivity
import net.renvivex.android.alhadath.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start as the README runs it: the launcher, on a first run, is the onboarding; its last page
 * opens home, which shows the stub's sections in its tabs and the first section's cards.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun api() {
            Host.startApi()
        }
    }

    @Test
    fun firstRunShowsTheOnboardingWhoseLastPageOpensHomeWithTheSections() {
        val screens = Host.run(Host.launcherIntent())
        assertEquals(listOf(OnBoardingActivity::class.java.name), screens.map { it.first })
        val onboarding = Host.launch(Host.launcherIntent()).get()
        Host.settle()
        repeat(5) { Host.tap(onboarding, index = -1) }
        val started = Host.nextStarted()
        assertEquals(MainActivity::class.java.name, started?.component?.className)

        val home = Host.launch(started!!).get()
        Host.settleScreen(home)
        Host.show(home)
        // The tabs are the news sections (view type "section"), each followed by its sub-sections;
        // video, breaking and be-presenter are not tabs.
        val sections = Host.stubSectionTitles("section")
        assertEquals(sections, Host.texts(home, "TabRow").filter { it in Host.stubSectionTitles() })
        assertTrue(Host.stubCardTitles(sections.first()).first() in Host.texts(home, "Section0"))
    }
}
