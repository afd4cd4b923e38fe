package net.renvivex.android.bo.activity.ui.presenter

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import net.renvivex.android.start.Host
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PresenterFlowTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    companion object {
        /** Before the application is created: its injected repositories take the API address then. */
        @JvmStatic @org.junit.BeforeClass
        fun api() { Host.startApi() }
    }

    @Test
    fun probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        Host.startProcess()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val scripts = Host.launch(Intent(app, PresenterScriptsActivity::class.java)).get()
        Host.settle()
        Host.show(scripts)
        println("pkg=" + app.packageName + " cache=" + app.externalCacheDir)
    }
}
