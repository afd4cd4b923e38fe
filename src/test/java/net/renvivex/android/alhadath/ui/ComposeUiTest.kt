package net.renvivex.android.alhadath.ui

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.alhadath.ui.landingpage.MainActivity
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

    /** The home screen as the system starts it, loaded, with its bottom navigation's item [label] tapped. */
    fun homeTab(label: String): Activity =
        Host.launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).get().also {
            Host.settleScreen(it)
            Host.tap(it, label)
            Host.settle()
        }
}
