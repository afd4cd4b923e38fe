package net.renvivex.android.alhadath.ui.article.articledetails

import android.content.Context
import android.content.Intent

/**
 * Opens the article screen for the article with this uuid, under the key ArticleDetailActivity
 * reads.
 */
fun openArticleDetailsActivity(context: Context, articleId: String) {
    val intent = Intent(context, ArticleDetailActivity::class.java)
    intent.putExtra("ARTICLE_UUID_KEY", articleId)
    context.startActivity(intent)
}
