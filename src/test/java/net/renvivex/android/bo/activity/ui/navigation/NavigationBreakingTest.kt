/*
 * Starts NavigationActivity and opens menu entries by their shown titles, checking the intent each
 * one starts: a section page with its layout path, or the breaking news list. It then shows the
 * same menu as NavigationBottomDialogFragment. Finally it launches the captured breaking intent
 * and checks that its list loaded and its progress bar is hidden.
 */
package net.renvivex.android.bo.activity.ui.navigation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.ui.ViewUi
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.bo.activity.ui.breaking.BreakingNewsActivity
import net.renvivex.android.bo.activity.ui.landingpage.sections.SectionActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The navigation menu (screen and sheet): sections open their pages, "breaking" opens the breaking news list. */
class NavigationBreakingTest : ViewUiTest() {

    /**
     * Clicks the first bound row whose section_title shows this text and returns the intent it
     * started. Rows without a section_title give null and never match, and first throws if no row
     * matches.
     */
    private fun open(activity: android.app.Activity, title: String): android.content.Intent {
        ViewUi.holders(activity.window.decorView).map { it.itemView.findViewById<TextView>(R.id.section_title) }
            .first { it?.text == title }.performClick()
        return Host.nextStarted()!!
    }

    @Test
    fun sectionsAndBreakingNews() {
        val nav = start(NavigationActivity::class.java)
        assertTrue(Host.texts(nav).containsAll(listOf("أخبار", "اقتصاد", "عاجل")))
        val economy = open(nav, "اقتصاد")
        assertEquals(SectionActivity::class.java.name, economy.component?.className)
        assertEquals("hadath-section/ar/economy", economy.getStringExtra("layout_path"))
        val breaking = open(nav, "عاجل")
        assertEquals(BreakingNewsActivity::class.java.name, breaking.component?.className)

        // the bottom sheet form of the menu
        NavigationBottomDialogFragment.newInstance().show(nav.supportFragmentManager, "menu")
        Host.settle(1500)
        val sheet = nav.supportFragmentManager.findFragmentByTag("menu")!!.requireView()
        // Once settled, the sheet's list holds more than three section rows.
        assertTrue(sheet.findViewById<RecyclerView>(R.id.sections_recyclerview)!!.adapter!!.itemCount > 3)

        val news = Host.launch(breaking).get()
        Host.settle(3000)
        // The screen title and the first breaking headline must both be shown.
        assertTrue(Host.show(news).containsAll(listOf("عاجل", "عاجل: انطلاق جولة جديدة من المحادثات في القاهرة")))
        // The progress bar is gone once the list has loaded.
        assertEquals(View.GONE, news.findViewById<View>(R.id.progress_breaking)!!.visibility)
    }
}
