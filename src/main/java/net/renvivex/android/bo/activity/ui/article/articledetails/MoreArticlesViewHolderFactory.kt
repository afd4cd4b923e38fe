/*
 * Binds related-article rows showing an image, title and main section title, and opens
 * ArticleDetailActivity for the tapped article.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption

object MoreArticlesViewHolderFactory {
  private val viewPool = RecyclerView.RecycledViewPool()
  fun create(
    view: View, viewType: Int
  ): RecyclerView.ViewHolder {
    return ArticlesViewHolder(view)
  }

  class ArticlesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    GenericAdapter.Binder<Article> {
    val imageComponent: ImageComponentWithoutCaption
    val title: AppCompatTextView
    val section: AppCompatTextView

    init {
      imageComponent = itemView.findViewById(R.id.image_component)
      title = itemView.findViewById(R.id.article_title)
      section = itemView.findViewById(R.id.article_section)
    }

    override fun bind(
      article: Article, onItemClickListener: View.OnClickListener
    ) {
      itemView.tag = this
      itemView.setOnClickListener(onItemClickListener)
      // Only the first image is used, and from its renditions the one whose ratio equals the
      // R.string.ratio_16x9 resource; if none matches or there are no images, setImage gets null.
      if (!article.images.isNullOrEmpty()) {
        imageComponent.setImage(article.images!![0].imageUrls?.find { it.ratio == itemView.context.resources.getString(
          R.string.ratio_16x9
        ) }?.url)
      } else {
        imageComponent.setImage(null)
      }
      title.text = article.title
      // mainSection may be null, which leaves the section text empty.
      section.text = article.mainSection?.title
      // A View keeps one click listener, so this one, set last, handles taps and starts the detail
      // screen with only the article uuid as extra.
      itemView.setOnClickListener {
        val intent = Intent(it.context, ArticleDetailActivity::class.java).apply {
          putExtra("article_uuid", article.uuid)
        }
        it.context.startActivity(intent)
      }
    }
  }
}
