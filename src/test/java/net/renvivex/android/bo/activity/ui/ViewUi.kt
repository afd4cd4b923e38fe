package net.renvivex.android.bo.activity.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.start.Host
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Base of the View UI's tests: the stub API started before the application (whose Retrofit reads
 * alhadath.api.url when Hilt injects it), a device that is online (as DeviceUtils asks), and
 * screens started with their extras.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class ViewUiTest {
    companion object {
        @JvmStatic @BeforeClass fun api() { Host.startApi() }
    }

    val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun online() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun <A : Activity> start(cls: Class<A>, vararg extras: Pair<String, Any?>, data: String? = null, millis: Long = 3000): A =
        ViewUi.start(cls, *extras, data = data, millis = millis)
}

object ViewUi {
    val app: Context get() = ApplicationProvider.getApplicationContext()

    /** The exceptions that escape on the main thread while [block] runs, each of which would crash the app. */
    fun crashes(block: () -> Unit): List<Throwable> {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            block()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        return crashes
    }

    /** The view holders of every list on screen, in layout order. */
    fun holders(root: View): List<RecyclerView.ViewHolder> = when (root) {
        is RecyclerView -> (0 until root.childCount).flatMap { i -> root.getChildAt(i).let { listOf(root.getChildViewHolder(it)) + holders(it) } }
        is ViewGroup -> (0 until root.childCount).flatMap { holders(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the [index]th row (or its [childId] view) whose holder class name contains [holder]; returns the activity intent it started. */
    fun clickRow(activity: Activity, holder: String, childId: Int = 0, index: Int = 0): Intent? {
        val row = holders(activity.window.decorView).filter { holder in it.javaClass.name }.getOrNull(index)?.itemView
            ?: error("no $holder row on ${activity.javaClass.simpleName}")
        (if (childId != 0) row.findViewById<View>(childId) else row).performClick()
        return Host.nextStarted()
    }

    /** Starts [cls] as the system would with [extras], lets it load, and shows it. */
    fun <A : Activity> start(cls: Class<A>, vararg extras: Pair<String, Any?>, data: String? = null, millis: Long = 3000): A {
        val intent = Intent(app, cls)
        for ((k, v) in extras) when (v) {
            is String -> intent.putExtra(k, v)
            is Long -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v)
            is Int -> intent.putExtra(k, v)
        }
        data?.let { intent.data = android.net.Uri.parse(it) }
        @Suppress("UNCHECKED_CAST")
        val activity = Host.launch(intent).get() as A
        Host.settle(millis)
        Host.show(activity)
        return activity
    }
}

/** A device with Google Play services (DeviceUtils.hasPlayServices); Robolectric has none. Use with instrumentedPackages = ["com.google.android.gms.common"]. */
@org.robolectric.annotation.Implements(com.google.android.gms.common.GoogleApiAvailability::class)
class PlayServicesPresent {
    @org.robolectric.annotation.Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = 0
}
