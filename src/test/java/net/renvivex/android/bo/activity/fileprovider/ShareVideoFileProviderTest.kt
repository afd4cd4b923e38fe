/*
 * Writes a video to the app's external cache, opens the share screen, clicks share and follows the
 * chooser intent to the shared URI. It then reads that URI back through the content resolver and
 * checks its MIME type, bytes and display name. This exercises both the file provider's path
 * mapping and its metadata.
 */
package net.renvivex.android.bo.activity.fileprovider

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.io.File
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.ui.presenter.PresenterShareVideoActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareVideoFileProviderTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The share screen hands the finished video to other apps as a content URI of the file provider, readable with the granted permission. */
    @Test
    fun shareScreenSharesTheVideoThroughTheProvider() {
        // 2048 bytes in a repeating counting pattern, so a byte-for-byte read back shows the whole
        // file was served.
        val video = File(app.externalCacheDir, "output2.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val screen = Host.launch(Intent(app, PresenterShareVideoActivity::class.java)).get()
        screen.findViewById<View>(R.id.share_button).performClick()
        // The share click must have started an activity; !! fails the test otherwise.
        val chooser = Host.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The authority is the package name plus .fileprovider, and external_cache is the path
        // name mapped to the external cache directory, followed by the file name.
        assertEquals("content://${app.packageName}.fileprovider/external_cache/output2.mp4", uri.toString())
        // Without this grant, the receiving app could not open the URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("video/mp4", app.contentResolver.getType(uri))
        assertArrayEquals(video.readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
        // The provider's query answers with the file name in the DISPLAY_NAME column.
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("output2.mp4", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
        }
    }
}
