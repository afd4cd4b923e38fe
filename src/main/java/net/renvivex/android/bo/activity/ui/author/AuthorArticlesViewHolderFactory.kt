/*
 * Supplies the single row holder for an author's article list, whatever viewType is passed. The
 * holder finds its three text views once. On bind it fills them from an Article and installs a
 * click handler. The handler first runs the adapter's listener, then opens ArticleDetailActivity
 * with the article's uuid.
 */
package net.renvivex.android.bo.activity.ui.author

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.getTimePeriod

import org.joda.time.DateTime

object AuthorArticlesViewHolderFactory {

  fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
    return AuthorItemViewHolder(view)
  }

  class AuthorItemViewHolder(view: View) : RecyclerView.ViewHolder(view),
      GenericAdapter.Binder<Article> {

    private val articleTitle: AppCompatTextView = view.findViewById(R.id.article_title)
    private val articleSection: AppCompatTextView = view.findViewById(R.id.article_section)
    private val articleDate: AppCompatTextView = view.findViewById(R.id.article_date)

    override fun bind(article: Article, onItemClickListener: View.OnClickListener) {
      // Tagging the view with its holder lets a listener that only receives the View reach the
      // holder.
      itemView.tag = this
      // This listener is replaced at the end of bind, and the later listener calls it first, so it
      // still runs on every click.
      itemView.setOnClickListener(onItemClickListener)
      articleTitle.text = article.title
      // A null mainSection sets null text, which leaves the section field blank.
      articleSection.text = article.mainSection?.title
      // updatedDate is parsed by Joda DateTime into epoch milliseconds before getTimePeriod
      // formats it.
      articleDate.text = DateTime(article.updatedDate).millis.getTimePeriod()
      itemView.setOnClickListener {
        onItemClickListener.onClick(it)
        val intent = Intent(it.context, ArticleDetailActivity::class.java)
        intent.putExtra("article_uuid", article.uuid)
        it.context.startActivity(intent)
      }
    }
  }
}
