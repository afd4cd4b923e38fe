package net.renvivex.android.start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.stubs.api.NewsApiServer
import org.junit.Assert.assertEquals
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
    private var port = 0

    /**
     * Starts the stub news API once and points the app's base URL setting at it. The application
     * builds its API client while it is created (AaApp's injection), which Robolectric does before
     * each test method: call this from @BeforeClass.
     */
    fun startApi(): String {
        val running = server ?: NewsApiServer.start(port).also { server = it; port = URL(it.baseUrl()).port }
        System.setProperty("alhadath.api.url", running.baseUrl())
        return running.baseUrl()
    }

    /** Takes the stub API out of reach, as a device without a connection finds it, until [startApi] starts it again on its port. */
    fun stopApi() {
        server?.stop()
        server = null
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

    /**
     * The titles the stub's advanced search (POST, as the app sends it) answers for [query] on its
     * first page, sorted by relevance or newest first, with the SearchFilter JSON [filter].
     */
    fun stubSearchTitles(query: String, relevant: Boolean = false, filter: String = "{}"): List<String> {
        val sort = if (relevant) "relevant" else "creationDate"
        val connection = URL(server!!.baseUrl() + "feeds/v1/search/alhadath/0/20/" + java.net.URLEncoder.encode(query, "UTF-8")
            .replace("+", "%20") + "?sortColumn=" + sort).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("x-api-key", "host")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(filter.toByteArray()) }
        val page = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        return page["items"].asJsonArray.map { it.asJsonObject["title"].asString }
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
        // Compose's main dispatcher lives as long as the JVM, but Robolectric empties the looper's and
        // the choreographer's queues between tests: a frame or a task that an earlier test's screen
        // had asked for would never come, and the dispatcher would wait for it, asking for no other.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(AndroidUiDispatcher::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)) {
            for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch"))
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
            for (queue in listOf("toRunTrampolined", "toRunOnFrame"))
                (AndroidUiDispatcher::class.java.getDeclaredField(queue).apply { isAccessible = true }.get(dispatcher) as MutableCollection<*>).clear()
        }
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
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
    fun tap(activity: Activity, label: String? = null, index: Int = 0) = click(activity, "\"$label\" #$index", index) { node ->
        label == null || (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { label in it }
    }

    /** Runs the click action of the [index]-th (negative: from the last) clickable Compose node of [activity] that [matches]. */
    private fun click(activity: Activity, what: String, index: Int, matches: (SemanticsNode) -> Boolean) {
        val nodes = nodes(activity).filter { SemanticsActions.OnClick in it.config && matches(it) }
        val i = if (index < 0) nodes.size + index else index
        check(i in nodes.indices) { "no clickable $what on ${activity.javaClass.simpleName}" }
        nodes[i].config[SemanticsActions.OnClick].action?.invoke()
        settle(500)
    }

    /** The screen the app started last, which must be [screen]: launched as the system would, laid out and shown (PNG [name]). */
    fun openStarted(screen: Class<out Activity>, name: String = screen.simpleName): Activity {
        val started = nextStarted()
        assertEquals(screen.name, started?.component?.className)
        return launch(started!!).get().also { settleScreen(it); show(it, name) }
    }

    /** The Compose semantics nodes of [activity]'s screen: merged as a tap sees them, or each one. */
    fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    /**
     * A finger on [activity]'s screen: down at ([x], [y]) (window pixels), [steps] moves by ([dx], [dy]) in all, up;
     * the clock moves 16 ms between events as on a device.
     */
    fun touch(activity: Activity, x: Float, y: Float, dx: Float = 0f, dy: Float = 0f, steps: Int = 1) {
        val view = activity.window.decorView
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) {
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x + dx * i / steps, y + dy * i / steps, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            layoutCompose()
        }
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        for (i in 1..steps) if (dx != 0f || dy != 0f) send(android.view.MotionEvent.ACTION_MOVE, i)
        send(android.view.MotionEvent.ACTION_UP, steps)
    }

    /** The user's tap on the [index]-th clickable Compose node (layout order; negative from the last) of test tag [tag]. */
    fun tapTag(activity: Activity, tag: String, index: Int = 0) =
        click(activity, "tagged \"$tag\" #$index", index) { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The user's scroll: moves the [index]-th vertically scrollable Compose node of the screen by [dy] pixels. */
    fun scroll(activity: Activity, dy: Float, index: Int = 0) {
        fun scrollable() = nodes(activity).filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
        var nodes = scrollable()
        repeat(10) { if (nodes.size <= index) { settle(1000); nodes = scrollable() } } // a busy machine loads late
        nodes[index].config[SemanticsActions.ScrollBy].action?.invoke(0f, dy)
        settle(500)
    }

    /** The user's pull to refresh: a finger drags down the screen's upper half and lets go. */
    fun pull(activity: Activity) {
        val view = activity.window.decorView
        touch(activity, view.width / 2f, view.height / 4f, dy = view.height / 2f, steps = 20)
        settle(500)
    }

    /**
     * The user's typing, for tests: puts [text] into the Compose text field of test tag [tag] and,
     * with [ime], presses the keyboard's action key (search, done) on it.
     */
    fun type(activity: Activity, tag: String, text: String, ime: Boolean = true) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        settle(200)
        if (ime) node.config[SemanticsActions.OnImeAction].action?.invoke()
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
