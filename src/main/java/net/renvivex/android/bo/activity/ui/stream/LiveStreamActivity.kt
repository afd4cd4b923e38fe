/*
 * Hosts LiveStreamFragment in its container. When the google_analytics preference is on, it also
 * builds an AnalyticsObserver from the screen and section names passed in the launching intent.
 */
package net.renvivex.android.bo.activity.ui.stream

import android.os.Bundle
import androidx.preference.PreferenceManager
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.observer.AnalyticsObserver
import net.renvivex.android.bo.activity.ui.base.BaseActivity

class LiveStreamActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_stream)

        intent.getStringExtra("section_name")
        intent.getStringExtra("layout_path")
        val screenName = intent.getStringExtra("section_screen_name")
        val gaSection = intent.getStringExtra("section_ga_section")
        val gaSubsection = intent.getStringExtra("section_ga_subsection")

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and a new one would replace the restored fragment and lose its state.
        if (savedInstanceState == null)
        {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, LiveStreamFragment.newInstance())
                    .commitNow()
        }

        // With analytics on, the section_screen_name, section_ga_section and section_ga_subsection
        // extras must all be present, because !! throws NullPointerException when any of them is
        // missing.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("google_analytics", false))
        {
            AnalyticsObserver(this, lifecycle,
                    screenName!!,
                    gaSection!!,
                    "",
                    gaSubsection!!,
                    "",
                    null, null, null, null, null, null, false)
        }
    }
}
