/*
 * Shows an article pager. The article comes either from a uuid extra or from a URI, and the URI
 * may be an extra or the intent's app link data.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.os.Bundle

import net.renvivex.android.bo.activity.databinding.ActivityArticleDetailBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity

import timber.log.Timber

class ArticleDetailActivity : BaseActivity() {

    private lateinit var binding : ActivityArticleDetailBinding

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArticleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Timber.d("app link data: %s", "${intent.data}")

        // Set by the also-read rows in ArticleComponentsAdapter; it may be null when the activity
        // is opened from a link.
        val articleUuid = intent.getStringExtra("article_uuid")
        val url = intent.getStringExtra("article_uri")

        // Fall back to the app link data when no article URI was passed
        binding.articlesPager.adapter = ArticlePagerAdapter(this, articleUuid, url.takeIf { !it.isNullOrEmpty() } ?:"${intent.data}")
    }
}
