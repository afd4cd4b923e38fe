/*
 * Shows the images of an article or article component as a vertical list. onCreate sets up the
 * toolbar, gets ImageViewModel and reads the parent id from the intent extras. setAdapter then
 * observes the view model's LiveData. For each emitted list it builds a fresh ImagesAdapter and
 * puts the image count in the action bar title. The home button finishes the activity.
 */
package net.renvivex.android.bo.activity.ui.image

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ImageAndDimensions
import net.renvivex.android.bo.activity.commons.observer.AnalyticsObserver
import net.renvivex.android.bo.activity.databinding.ActivityImageGalleryBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity
import net.renvivex.android.bo.activity.utils.setBackButton
import net.renvivex.android.bo.activity.utils.setFont

class ImageGalleryActivity : BaseActivity() {

    private lateinit var imageViewModel: ImageViewModel
    private lateinit var binding: ActivityImageGalleryBinding

    private lateinit var analyticsObserver: AnalyticsObserver

    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setFont()
        setBackButton(R.drawable.ic_arrow_white_24dp)

        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned after a configuration change.
        imageViewModel = ViewModelProvider(this).get(ImageViewModel::class.java)

        /*
        * If the intent carries EXTRA_ARTICLE_ID, we query the images
        * embedded in that article
        * */
        val articleId = intent.getLongExtra(EXTRA_ARTICLE_ID, 0)
        // 0 is the default when the extra is absent, so only a non-zero id starts a query;
        // isArticle true selects the article lookup in the view model.
        if (articleId != 0L)
            setAdapter(articleId, true)

        /*
        * If the intent carries an article component id, we query the images
        * embedded in that article component
        * */

        val articleComponentId = intent.getLongExtra("article_component_id", 0)
        // Same rule for the component id, with isArticle false so the view model queries by
        // article component id instead.
        if (articleComponentId != 0L)
            setAdapter(articleComponentId, false)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_image_gallery, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setActionBarTitle(size: Int) {
        // With 5 images the title reads "5 " followed by the photos string resource.
        supportActionBar?.title = "$size ${resources.getString(R.string.photos)}"
    }

    private fun setAdapter(parentId: Long, isArticle: Boolean) {
        // Observing with this activity as owner ties the subscription to its lifecycle; every new
        // list replaces the layout manager and adapter wholesale rather than updating the existing
        // adapter.
        imageViewModel.getImagesByParentId(parentId, isArticle)
            .observe(this, Observer<List<ImageAndDimensions>> { imagesAndDimensions ->
                viewManager = LinearLayoutManager(this)
                viewAdapter = ImagesAdapter(imagesAndDimensions, applicationContext)

                binding.imagesRecyclerview.apply {
                    layoutManager = viewManager
                    adapter = viewAdapter
                }
                // itemCount is the size of the emitted list, so the title matches the number of
                // rows shown; an empty list gives "0" before the photos string.
                setActionBarTitle(viewAdapter.itemCount)
            })
    }


}
