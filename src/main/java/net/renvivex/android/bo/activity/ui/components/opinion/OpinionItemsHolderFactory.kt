/*
 * Builds the row holder for an opinion list. create wraps any inflated view in
 * OpinionItemViewHolder whatever the viewType, and bind then fills one row from an
 * ArticleAndMultimedia. bind sets three kinds of click target: the item-level listener given by
 * the adapter, an author screen opened from the first source's name and image, and the article
 * screen opened from the title text and the card. Each branch sets or clears the name text, image
 * and listeners, so a recycled holder does not keep the previous row's author.
 */
package net.renvivex.android.bo.activity.ui.components.opinion

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.author.AuthorDetailActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.loadImageUrl

object OpinionItemsHolderFactory {

    /**
     * The four views are looked up once, when the holder is built. The layout must contain every
     * id, since a null from findViewById fails the non-null property check at construction.
     */
    class OpinionItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<ArticleAndMultimedia> {

        private val cardOutline: CardView = view.findViewById(R.id.card_outline)
        private val sourceImage: AppCompatImageView = view.findViewById(R.id.author_image)
        private val sourceName: AppCompatTextView = view.findViewById(R.id.author_name)
        private val sourceDescription: AppCompatTextView = view.findViewById(R.id.author_description)

        override fun bind(
            articleAndMultimedia: ArticleAndMultimedia,
            onItemClickListener: View.OnClickListener
        ) {
            // Storing the holder as the tag lets any code that receives itemView, such as the
            // shared listener, reach this holder.
            itemView.tag = this
            // A child view that has its own click listener handles its own clicks, so taps on the
            // name, image, title or card do not reach this item-level listener.
            itemView.setOnClickListener(onItemClickListener)
            // Only the first source is used. With no sources, the name and image are cleared and
            // their listeners removed; the title and the card still open the article.
            if (articleAndMultimedia.sources.isNotEmpty()) {


                // The lambda captures this bind's articleAndMultimedia and is rebuilt on every
                // bind, so a recycled holder opens the current row's author. The screen name joins
                // app_lang and the raw source name: "es" and "Opinion" give "/es/authors/Opinion".
                val sourceAndAuthorClickListener = View.OnClickListener {
                    val intent = Intent(it.context, AuthorDetailActivity::class.java)
                    intent.putExtra("author_uuid", articleAndMultimedia.sources[0].source.uuid)
                    // author_image is the URL of the first dimension whose ratio equals the
                    // ratio_1x1 string. It is null when imageAndDimensions, dimensions or a match
                    // is missing.
                    intent.putExtra("author_image", articleAndMultimedia.sources[0].imageAndDimensions?.dimensions?.firstOrNull { it1 -> it1.ratio == itemView.context.getString(
                        R.string.ratio_1x1) }?.url)
                    intent.putExtra("author_name", articleAndMultimedia.sources[0].source.name)
                    intent.putExtra("author_bio", articleAndMultimedia.sources[0].source.description)
                    intent.putExtra("section_screen_name", "/${itemView.context.resources.getString(R.string.app_lang)}/authors/${articleAndMultimedia.sources[0].source.name}")
                    intent.putExtra("section_ga_section", articleAndMultimedia.article.gaSection)
                    intent.putExtra("section_ga_subsection", articleAndMultimedia.article.gaSubSection)
                    it.context.startActivity(intent)
                }
                sourceName.text = articleAndMultimedia.sources[0].source.name
                sourceName.setOnClickListener(sourceAndAuthorClickListener)
                if(articleAndMultimedia.sources[0].imageAndDimensions != null) {
                    // Loads only when a non-empty 1x1 URL exists. Otherwise sourceImage shows the
                    // placeholder.
                    if(!articleAndMultimedia.sources[0].imageAndDimensions?.dimensions?.firstOrNull { it.ratio == itemView.context.getString(R.string.ratio_1x1) }?.url.isNullOrEmpty())
                        // This lookup repeats the 1x1 search from the check above, so the URL
                        // passed here is the same non-empty one. The size comes from the
                        // author_component dimens.
                        sourceImage.loadImageUrl(
                            itemView.context,
                            articleAndMultimedia.sources[0].imageAndDimensions?.dimensions?.firstOrNull { it.ratio == itemView.context.getString(R.string.ratio_1x1) }?.url,
                            itemView.resources.getDimensionPixelSize(R.dimen.author_component_image_width),
                            itemView.resources.getDimensionPixelSize(R.dimen.author_component_image_height),
                            R.drawable.placeholder_1x1_dark
                        )
                    else
                        sourceImage.loadImageUrl(itemView.context, null, R.drawable.placeholder_1x1_dark)
                } else {
                    sourceImage.loadImageUrl(itemView.context, null, R.drawable.placeholder_1x1_dark)
                }
                // The image opens the author screen in every branch that has a source, even when
                // only the placeholder is shown.
                sourceImage.setOnClickListener(sourceAndAuthorClickListener)
            } else {
                // The empty text and null listeners undo what a previous bind of this recycled
                // holder may have set.
                sourceName.text = ""
                sourceName.setOnClickListener(null)
                sourceImage.loadImageUrl(itemView.context, null, R.drawable.placeholder_1x1_dark)
                sourceImage.setOnClickListener(null)
            }

            // Only article_uuid is passed, and the title and the card share this one listener.
            val articleClickListener = View.OnClickListener {
                val intent = Intent(it.context, ArticleDetailActivity::class.java)
                intent.putExtra("article_uuid", articleAndMultimedia.article.uuid)
                it.context.startActivity(intent)
            }
            sourceDescription.text = articleAndMultimedia.article.title
            sourceDescription.setOnClickListener(articleClickListener)
            cardOutline.setOnClickListener(articleClickListener)
        }
    }

    /**
     * viewType is ignored, so every row type gets the same holder.
     */
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return OpinionItemViewHolder(view)
    }
}
