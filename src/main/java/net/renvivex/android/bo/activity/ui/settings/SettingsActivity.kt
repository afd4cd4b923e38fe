/*
 * Sets up the settings screen: it binds the layout, fills the shared mAppLang, and adds
 * SettingsHeaderFragment only on first creation. After recreation the fragment manager restores
 * the fragment, so only the saved title is read back. Up navigation pops the fragment back stack
 * first and finishes the activity only when nothing was popped.
 */
package net.renvivex.android.bo.activity.ui.settings

import android.os.Bundle
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ActivitySettingsBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity

private const val TITLE_TAG = "settingsActivityTitle"
private const val APP_DEFAULT_LANG = "en"
/**
 * Must be assigned before it is first read, or the read throws
 * UninitializedPropertyAccessException.
 */
lateinit var mAppLang : String

/**
 * Hosts the settings headers in its `settings` container; the title survives recreation under
 * TITLE_TAG.
 */
class SettingsActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigned on every creation, including recreation, before any fragment is added; an empty
        // app_lang resource yields "en".
        mAppLang = resources.getString(R.string.app_lang).ifEmpty { APP_DEFAULT_LANG }
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsHeaderFragment())
                .commit()
        } else {
            title = savedInstanceState.getCharSequence(TITLE_TAG)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence(TITLE_TAG, title)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Popping an entry returns true and keeps the activity open; with an empty back stack,
        // control falls through to finish().
        if (supportFragmentManager.popBackStackImmediate()) {
            return true
        }
        finish()
        return super.onSupportNavigateUp()
    }
}
