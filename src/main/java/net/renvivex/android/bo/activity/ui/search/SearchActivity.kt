/*
 * Hosts the search screen. It sets up the toolbar and back arrow, titles the bar from the
 * launching intent, and places a SearchFragment built from the intent's search type and keyword in
 * the container.
 */
package net.renvivex.android.bo.activity.ui.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ActivitySearchBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity
import net.renvivex.android.bo.activity.utils.setBackButton
import net.renvivex.android.bo.activity.utils.setFont

class SearchActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setFont()
        setBackButton(R.drawable.ic_arrow_white_24dp)

        val searchType = intent.getStringExtra(EXTRA_SEARCH_TYPE)
        val keyword = intent.getStringExtra(EXTRA_SEARCH_KEYWORD)
        val title = intent.getStringExtra(EXTRA_LOCATION_LABEL)

        // A non-empty location label wins as the title. Otherwise a non-empty keyword is used, and
        // with neither the bar keeps its default title.
        if (title.isNullOrEmpty()) {
            if (!keyword.isNullOrEmpty())
                supportActionBar?.title = keyword
        } else {
            supportActionBar?.title = title
        }

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a first start avoids a second instance. Missing extras become empty strings.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    SearchFragment.newInstance(searchType ?: "", keyword ?: "")
                )
                .commitNow()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
