/*
 * Shows a single SectionFragment under a toolbar. onCreate reads the section details from the
 * launching intent, titles the toolbar with the section name and adds the fragment to
 * layout_container. The two overrides handle the menu and the home button. Any string extra that
 * the intent does not carry arrives as null and is passed on unchanged.
 */
package net.renvivex.android.bo.activity.ui.landingpage.sections

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ActivitySectionBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity
import net.renvivex.android.bo.activity.utils.addFragment
import net.renvivex.android.bo.activity.utils.setBackButton
import net.renvivex.android.bo.activity.utils.setFont

class SectionActivity : BaseActivity() {
    private lateinit var binding: ActivitySectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content first, because binding.toolbar comes
        // from it.
        binding = ActivitySectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sectionName = intent.getStringExtra("section_name")
        val sectionLayoutPath = intent.getStringExtra("layout_path")
        val sectionScreenName = intent.getStringExtra("section_screen_name")
        val sectionGaSection = intent.getStringExtra("section_ga_section")
        val sectionGaSubSection = intent.getStringExtra("section_ga_subsection")
        val sectionTitle = intent.getStringExtra("section_title")


        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = sectionName
        //Set the font set for the toolbar.
        binding.toolbar.setFont()
        //Set the back button for the toolbar
        setBackButton(R.drawable.ic_arrow_white_24dp)
        // The layout path and analytics values from the intent go straight into the fragment.
        addFragment(SectionFragment.newInstance(sectionLayoutPath,sectionScreenName,sectionGaSection,sectionGaSubSection,sectionTitle),R.id.layout_container)
    }
    override fun onCreateOptionsMenu(menu: Menu) :Boolean{
        menuInflater.inflate(R.menu.menu_section_activity, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The toolbar's back arrow sends android.R.id.home, and finishing returns to the
            // previous screen.
            android.R.id.home->{
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
