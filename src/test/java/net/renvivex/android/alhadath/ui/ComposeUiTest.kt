package net.renvivex.android.alhadath.ui

import net.renvivex.android.start.Host
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Base of the Compose screens' tests: a phone, screens drawn natively, and the stub API started
 * before the application (whose Retrofit reads alhadath.api.url when Hilt injects it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class ComposeUiTest {
    companion object {
        @JvmStatic @BeforeClass fun api() { Host.startApi() }
    }
}
