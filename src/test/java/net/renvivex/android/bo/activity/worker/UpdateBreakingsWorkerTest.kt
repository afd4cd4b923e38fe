/*
 * Checks that opening the breaking news screen enqueues one unique periodic work under WORK_NAME,
 * and that each of its runs fills the breaking table again. The table is emptied before each run,
 * so a matching size shows the worker wrote the stub's list again. The test driver releases the
 * constraints and the initial delay for the first run, then the constraints and the period delay
 * for the next. The final text comparison checks that the refreshes left what the screen shows
 * unchanged.
 */
package net.renvivex.android.bo.activity.worker

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.ui.breaking.BreakingNewsActivity
import net.renvivex.android.bo.activity.ui.breaking.WORK_NAME
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateBreakingsWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    companion object {
        @JvmStatic @BeforeClass
        fun api() { Host.startApi() }
    }

    /** The breaking list schedules its 15-minute refresh; each run (network up) stores the stub's list again. */
    @Test
    fun breakingListRefreshesPeriodically() = runBlocking {
        // startProcess adds internet and validated capabilities to the shadow network before the
        // screen starts loading.
        Host.startProcess()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val screen = Host.launch(Intent(app, BreakingNewsActivity::class.java)).get()
        Host.settle()
        val shown = Host.texts(screen)
        val dao = (app as MainApplication).database.getBreakingDao()
        val stored = dao.getBreaking().first()
        assertTrue(stored.isNotEmpty())
        // The table is emptied so that the next size check can only pass if the worker writes the
        // list back.
        dao.deleteAll()
        Host.settle(500)

        // single fails the test unless exactly one work is registered under the unique name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WORK_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        driver.setAllConstraintsMet(work.id)
        // The first run needs both its constraints met and its initial delay passed.
        driver.setInitialDelayMet(work.id)
        Host.settle()
        assertEquals(stored.size, dao.getBreaking().first().size)
        dao.deleteAll()
        driver.setAllConstraintsMet(work.id)
        // The period delay is released only after the constraints are met again, which lets the
        // next periodic run go.
        driver.setPeriodDelayMet(work.id)
        Host.settle()
        assertEquals(stored.size, dao.getBreaking().first().size)
        assertEquals(shown, Host.texts(screen))
    }
}
