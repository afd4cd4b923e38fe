package net.renvivex.android.start

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): launches the launcher activity through the manifest with the real app and the
 * stub API, follows the activities the app starts by itself, and shows each screen it reaches.
 * With -Dstart.activity=<class> [-Dstart.extras=key=value,...] it starts that activity instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    companion object {
        @BeforeClass @JvmStatic
        fun api() {
            Host.startApi()
        }
    }

    @Test
    fun start() {
        val pkg = ApplicationProvider.getApplicationContext<android.app.Application>().packageName
        val named = System.getProperty("start.activity")
        val intent = if (named.isNullOrBlank()) Host.launcherIntent() else Intent().setClassName(pkg, named).apply {
            System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }
                .forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
        }
        Host.run(intent)
    }
}
