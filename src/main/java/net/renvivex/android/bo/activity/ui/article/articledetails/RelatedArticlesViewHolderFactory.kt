/*
 * create wraps each inflated row in a RelatedArticleViewHolder. bind writes the article's title
 * and section into the card and sets a tap that opens ArticleDetailActivity for that article.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.ArticleCardComponent

/**
 * Builds the related-article rows (item_article_horizontal_card, an ArticleCardComponent).
 * viewType is ignored.
 */
object RelatedArticlesViewHolderFactory {

    class RelatedArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        GenericAdapter.Binder<Article> {

        /**
         * The cast means the row's root must be an ArticleCardComponent, or building the holder
         * throws.
         */
        private val articleCard = itemView as ArticleCardComponent

        override fun bind(article: Article, onItemClickListener: View.OnClickListener) {
            itemView.tag = this
            articleCard.setTitle(article.title)
            // An article with no main section shows an empty section label.
            articleCard.setSection(article.mainSection?.title ?: "")
            itemView.setOnClickListener {
                val intent = Intent(it.context, ArticleDetailActivity::class.java)
                // Only the UUID is put in the intent, under the article_uuid key.
                intent.putExtra("article_uuid", article.uuid)
                it.context.startActivity(intent)
            }
        }
    }

    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return RelatedArticleViewHolder(view)
    }
}
