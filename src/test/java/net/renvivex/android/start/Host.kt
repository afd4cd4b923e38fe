package net.renvivex.android.start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.stubs.api.NewsApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The host's part of a start under Robolectric: the stub API in-process with the app pointed at it,
 * activities launched from intents as the system would, and what each screen shows (its texts and a
 * PNG under target/screens).
 */
object Host {
    const val SETTLE_MILLIS = 3000L
    private var server: NewsApiServer? = null

    /**
     * Starts the stub news API once and points the app's base URL setting at it. The application
     * builds its API client while it is created (AaApp's injection), which Robolectric does before
     * each test method: call this from @BeforeClass.
     */
    fun startApi(): String {
        val running = server ?: NewsApiServer.start(0).also { server = it }
        System.setProperty("alhadath.api.url", running.baseUrl())
        return running.baseUrl()
    }

    /** What the stub serves at [route] (relative to its base URL), as JSON. */
    private fun stubGet(route: String): JsonElement {
        val connection = URL(server!!.baseUrl() + route).openConnection()
        connection.setRequestProperty("x-api-key", "host")
        return JsonParser.parseString(connection.getInputStream().reader().readText())
    }

    private fun stubSections() = stubGet("feeds/v1/navigation/mob/alhadath/ar/").asJsonArray.map { it.asJsonObject }

    /**
     * The titles of the sections that the stub's navigation route serves, as the app reads them;
     * with [viewType], only those of that view type ("section": the news sections that the home's
     * tabs show, besides "vod", "breaking", "be-presenter").
     */
    fun stubSectionTitles(viewType: String? = null): List<String> =
        stubSections().filter { viewType == null || it["viewType"].asString == viewType }.map { it["title"].asString }

    /** The titles of the articles on the stub's page (layout) of the section titled [sectionTitle]: its cards. */
    fun stubCardTitles(sectionTitle: String): List<String> {
        val section = stubSections().first { it["title"].asString == sectionTitle }
        val layout = stubGet("feeds/v1/section/layout/" + section["layout"].asString + section["path"].asString).asJsonObject
        return layout["components"].asJsonArray.flatMap { component ->
            component.asJsonObject["articles"].asJsonArray.map { it.asJsonObject["title"].asString }
        }.distinct()
    }

    /** The launcher intent that the merged manifest declares. */
    fun launcherIntent(): Intent {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no launcher activity in the manifest")
    }

    private var processOf: java.lang.ref.WeakReference<android.app.Application>? = null

    /**
     * Android's part of a process start that Robolectric leaves out: the content providers of the
     * merged manifest (androidx.startup's initializers, Firebase's, the file provider) are created,
     * once for each application instance; and the device is online (Robolectric's active network
     * has no INTERNET capability until one is given).
     */
    fun startProcess() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (processOf?.get() === app) return
        processOf = java.lang.ref.WeakReference(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork
        val capabilities = connectivity.getNetworkCapabilities(network)!!
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        // a new process starts with AppCompat's default night mode and no activities; Robolectric keeps
        // its statics (setDefaultNightMode would recreate the activities of earlier tests)
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
            .setInt(null, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
        resumeComposeDispatcher()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    /**
     * Compose's main dispatcher lives as long as the test process, while the main looper's queue and
     * the choreographer's callbacks are cleared after each test: a test that ended with a dispatch
     * pending (ReadModeUiTest's compose rule) left it waiting for that dispatch for good, so no
     * state change recomposed any later screen. Its pending dispatches are posted again.
     */
    private fun resumeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /**
     * Launches the activity of [intent] up to visible. On the Compose app's screens frames come only as
     * the clock moves (settle): with Robolectric's default each frame moves the clock itself, so an
     * endless animation (the shimmer while a page loads) would keep the looper's idle from ever
     * returning. The View UI keeps the default: its animators run on threads of their own.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): ActivityController<Activity> {
        startProcess()
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        ShadowChoreographer.setPaused(cls.name.startsWith("net.renvivex.android.alhadath."))
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main looper and lets background work (network, database) finish, for about [millis]. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layoutCompose()
            Thread.sleep(20)
        }
    }

    /**
     * Compose measures and lays out its content when its view draws, and Robolectric's frames draw
     * no window: what Compose composes while it lays out (tab rows, pagers, lazy lists) would wait
     * for a screenshot. This does the layout that each frame's draw does on a device.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    private fun layoutCompose() {
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { composeRoots(it) }
            .forEach { it.measureAndLayoutForTest() }
    }

    /**
     * Settles [activity]'s screen: [SETTLE_MILLIS], then on while its texts still change (what it
     * loads coming in), up to about [max] milliseconds in all.
     */
    fun settleScreen(activity: Activity, max: Long = 15000) {
        settle(SETTLE_MILLIS)
        var shown = texts(activity)
        var waited = SETTLE_MILLIS
        while (waited < max) {
            settle(2000)
            waited += 2000
            val now = texts(activity)
            if (now == shown) return
            shown = now
        }
    }

    /** Settles until [done] holds (what a screen loads has come in), up to about [max] milliseconds; false if it never did. */
    fun settleUntil(max: Long = 30000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + max
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            settle(500)
        }
        return true
    }

    /**
     * Launches [first], then each activity of this app that the screen before started by itself, as
     * the system would; shows every screen reached. Returns (activity class, texts) per screen.
     */
    fun run(first: Intent, max: Int = 6): List<Pair<String, List<String>>> {
        val pkg = ApplicationProvider.getApplicationContext<android.app.Application>().packageName
        val screens = mutableListOf<Pair<String, List<String>>>()
        var intent: Intent? = first
        while (intent != null && screens.size < max) {
            val activity = launch(intent).get()
            settleScreen(activity)
            screens += activity.javaClass.name to show(activity)
            intent = nextStarted()?.takeIf { it.component?.packageName == pkg }
        }
        return screens
    }

    /** The next activity intent the app started, if any. */
    fun nextStarted(): Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    /**
     * The texts a screen shows: its visible TextViews and the texts of its Compose semantics; with
     * [tag], only the Compose texts inside the node of that test tag.
     */
    fun texts(activity: Activity, tag: String? = null): List<String> {
        val out = mutableListOf<String>()
        fun tagged(node: SemanticsNode?): Boolean =
            node != null && (node.config.getOrNull(SemanticsProperties.TestTag) == tag || tagged(node.parent))
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) {
                view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).filter { tag == null || tagged(it) }.forEach { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                    node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                }
            } else if (tag == null && view is TextView && view.text.isNotBlank()) {
                out += view.text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * The user's tap, for tests: runs the click action of the [index]-th clickable Compose node
     * (in layout order; negative counts from the last) whose texts or description contain [label]; null matches every clickable.
     */
    fun tap(activity: Activity, label: String? = null, index: Int = 0) {
        val nodes = composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { SemanticsActions.OnClick in it.config }
            .filter { node ->
                label == null || (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { label in it }
            }
        val i = if (index < 0) nodes.size + index else index
        check(i in nodes.indices) { "no clickable \"$label\" #$index on ${activity.javaClass.simpleName}" }
        nodes[i].config[SemanticsActions.OnClick].action?.invoke()
        settle(500)
    }

    /** The user's tap on the clickable Compose node with test tag [tag] (switches and cards that show no text). */
    fun tapTag(activity: Activity, tag: String) {
        val node = composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?: error("no clickable tagged \"$tag\" on ${activity.javaClass.simpleName}")
        node.config[SemanticsActions.OnClick].action?.invoke()
        settle(500)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints the screen's texts and saves its window as target/screens/<name>.png. */
    fun show(activity: Activity, name: String = activity.javaClass.simpleName): List<String> {
        val texts = texts(activity)
        println("== screen ${activity.javaClass.name}")
        texts.forEach { println("   $it") }
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, "$name.png")
        file.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   [saved ${file.path}]")
        return texts
    }
}
