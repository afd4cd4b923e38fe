/*
 * Wraps an inflated opinion news row in a holder that finds its three child views once and refills
 * them on every bind from an ArticleAndMultimedia. As a GenericAdapter.Binder, bind is the call
 * that fills a row; create only wraps a view the caller has already inflated.
 */
package net.renvivex.android.bo.activity.ui.components.opinion

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.loadImageUrl

/**
 * Builds the news rows of OpinionHero1Component (item_opinion_news): the first source's picture
 * and name over the article title. viewType is ignored.
 */
object OpinionNewsItemsHolderFactory {

    class OpinionNewsItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<ArticleAndMultimedia> {

        private val imgAuthor: AppCompatImageView = view.findViewById(R.id.img_author)
        private val txtAuthorName: AppCompatTextView = view.findViewById(R.id.txt_author_name)
        private val txtAuthorTitle: AppCompatTextView = view.findViewById(R.id.txt_author_title)

        override fun bind(data: ArticleAndMultimedia, onItemClickListener: View.OnClickListener) {
            // Puts the holder on the row view, so code that has only the view can reach it.
            itemView.tag = this
            txtAuthorTitle.text = data.article.title
            // The name and picture are reset before the sources check, so a recycled row shows no
            // author left over from an earlier article.
            txtAuthorName.text = ""
            imgAuthor.loadImageUrl(itemView.context, null, R.drawable.placeholder_1x1_dark)
            if (data.sources.isNotEmpty()) {
                txtAuthorName.text = data.sources[0].source.name
                // Takes the first source's dimension whose ratio equals the ratio_1x1 string; a
                // missing link anywhere in the chain gives a null URL.
                val authorImageUrl = data.sources[0].imageAndDimensions?.dimensions?.firstOrNull {
                    it.ratio == itemView.context.getString(R.string.ratio_1x1)
                }?.url
                // A null or empty URL skips this load and leaves the placeholder requested by the
                // reset above.
                if (!authorImageUrl.isNullOrEmpty())
                    imgAuthor.loadImageUrl(
                        itemView.context,
                        authorImageUrl,
                        itemView.resources.getDimensionPixelSize(R.dimen.author_component_image_width),
                        itemView.resources.getDimensionPixelSize(R.dimen.author_component_image_height),
                        R.drawable.placeholder_1x1_dark
                    )
            }
            // Each bind replaces the listener, so a tap opens the article bound now, passing its
            // uuid under "article_uuid".
            itemView.setOnClickListener {
                val intent = Intent(it.context, ArticleDetailActivity::class.java)
                intent.putExtra("article_uuid", data.article.uuid)
                it.context.startActivity(intent)
            }
        }
    }

    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return OpinionNewsItemViewHolder(view)
    }
}
