package net.renvivex.android.start

import net.renvivex.android.alhadath.ui.landingpage.MainActivity
import net.renvivex.android.alhadath.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start as the README runs it: the launcher, on a first run, is the onboarding; its last page opens home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {

    @Test
    fun firstRunShowsTheOnboardingWhoseLastPageOpensHome() {
        Host.startApi()
        val screens = Host.run(Host.launcherIntent())
        assertEquals(listOf(OnBoardingActivity::class.java.name), screens.map { it.first })
        val onboarding = Host.launch(Host.launcherIntent()).get()
        Host.settle()
        repeat(5) { Host.tap(onboarding, index = -1) }
        assertEquals(MainActivity::class.java.name, Host.nextStarted()?.component?.className)
    }
}
