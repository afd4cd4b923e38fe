/*
 * Starts MainActivity with Play Services reported present, using the PlayServicesPresent shadow
 * and the instrumented gms package, and walks its home screen. The first test checks the first
 * tab's texts and accepts the privacy snackbar, then the breaking-news one it leads to. It then
 * steps through each bottom navigation item, opens the menu and live screens from the options
 * menu, and presses back twice. The second test walks the fragment tree to show that a section
 * page is resumed only while the home destination shows.
 */
package net.renvivex.android.bo.activity.ui.landingpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import com.google.android.material.snackbar.Snackbar
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.ui.PlayServicesPresent
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.bo.activity.ui.landingpage.sections.SectionFragment
import org.robolectric.annotation.Config
import net.renvivex.android.bo.activity.ui.navigation.NavigationActivity
import net.renvivex.android.bo.activity.ui.stream.LiveStreamActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The View UI's home: section tabs, the privacy and breaking snackbars, bottom navigation, menu and live, back. */
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class MainActivityTest : ViewUiTest() {

    /**
     * onBackPressed is deprecated; it is called here to act as the system back key.
     */
    @Suppress("DEPRECATION")
    @Test
    fun homeTabsSnackbarsBottomNavigationMenuAndBack() {
        val main = start(MainActivity::class.java)
        val texts = Host.texts(main)
        fun dump(v: android.view.View, d: String = "") { println("DBG " + d + v.javaClass.simpleName + " vis=" + v.visibility + " shown=" + v.isShown + " " + v.width + "x" + v.height + (if (v is android.widget.TextView) " '" + v.text + "'" else "")); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + "  ") }
        assertTrue(texts.toString(), texts.containsAll(listOf("الرئيسية", "أخبار", main.getString(R.string.privacy_message))))

        // accepting the privacy message offers breaking news (app_lang "ar"); accepting that subscribes
        fun snackbarAction() = Host.texts(main).let { main.window.decorView.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_action).performClick() }
        snackbarAction(); Host.settle(500)
        assertTrue(Host.texts(main).contains(main.getString(R.string.enable_breaking_news)))
        snackbarAction(); Host.settle(500)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // After both acceptances, all three flags must be true.
        assertTrue(prefs.getBoolean("breaking", false) && prefs.getBoolean("clevertap", false) && prefs.getBoolean("accepted_privacy", false))

        val nav = main.navController
        // Each pair maps a bottom item to the destination it must lead to. Note that the watch
        // item lands on a section fragment.
        for ((item, dest) in listOf(R.id.navigation_saved_articles to R.id.savedArticlesFragment, R.id.navigation_watch to R.id.sectionFragment,
                R.id.navigation_search to R.id.searchFragment, R.id.navigation_settings to R.id.settingsHeaderFragment)) {
            main.binding.navView.selectedItemId = item
            Host.settle(500)
            assertEquals(dest, nav.currentDestination?.id)
            Host.show(main, "MainActivity-" + main.resources.getResourceEntryName(item))
        }

        // The menu item carries only its id, and that is enough for the handler to start the
        // navigation screen.
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_menu))
        assertEquals(NavigationActivity::class.java.name, Host.nextStarted()?.component?.className)
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_live))
        val live = Host.nextStarted()!!
        assertEquals(LiveStreamActivity::class.java.name, live.component?.className)
        // The live intent carries the live-stream path as its screen name.
        assertEquals("/ar/live-stream", live.getStringExtra("section_screen_name"))

        // From settings, the first back returns to the home destination and reselects the home
        // item. A second back at home finishes the activity.
        main.onBackPressed() // as the system back key
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertEquals(R.id.navigation_home, main.binding.navView.selectedItemId)
        main.onBackPressed() // as the system back key
        assertTrue(main.isFinishing)
    }

    /** A section's page stops with the home behind another destination, and runs again on the way back. */
    @Test
    fun aSectionPageStopsWhileAnotherDestinationShows() {
        val main = start(MainActivity::class.java)
        // Recurses into each fragment's child manager, then adds this level's SectionFragments
        // that are RESUMED, so pages nested in pagers are found too.
        fun resumedPages(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { resumedPages(it.childFragmentManager) } +
            manager.fragments.filter { it is SectionFragment && it.lifecycle.currentState == Lifecycle.State.RESUMED }
        main.binding.navView.selectedItemId = R.id.navigation_saved_articles
        Host.settle(500)
        // While saved articles show, no section page may be resumed.
        assertEquals(listOf<Fragment>(), resumedPages(main.supportFragmentManager))
        main.binding.navView.selectedItemId = R.id.navigation_home
        Host.settle(1500)
        // Back at home exactly one page is resumed, and its view is on screen.
        assertTrue(resumedPages(main.supportFragmentManager).single().requireView().isShown)
    }
}
