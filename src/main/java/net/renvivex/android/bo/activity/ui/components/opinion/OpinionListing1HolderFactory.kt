/*
 * Builds holders for item_opinion_listing1 rows. create wraps any view in
 * OpinionListing1ViewHolder whatever the viewType, and bind fills the row from one
 * ArticleAndMultimedia. The title opens the article screen, and the first image, when there is
 * one, fills imageComponent. The first source supplies the author name and photo, which open the
 * author screen; the card around the photo, when shown, opens the article. The visibility and
 * listeners depend on which of the images, sources and dimensions are present, so a recycled
 * holder follows the current row.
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
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption
import net.renvivex.android.bo.activity.utils.loadImageUrl

object OpinionListing1HolderFactory {

    class OpinionListing1ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<ArticleAndMultimedia> {

        /**
         * The five views are looked up once at construction. A missing id fails the non-null
         * property check.
         */
        private val imageComponent: ImageComponentWithoutCaption = view.findViewById(R.id.image_component)
        private val txtTitle: AppCompatTextView = view.findViewById(R.id.txt_title)
        private val txtAuthorName: AppCompatTextView = view.findViewById(R.id.txt_author_name)
        private val imgAuthor: AppCompatImageView = view.findViewById(R.id.img_author)
        private val cardView: CardView = view.findViewById(R.id.card_view)

        override fun bind(data: ArticleAndMultimedia, onItemClickListener: View.OnClickListener) {
            // Storing the holder as the tag lets code that receives itemView reach this holder.
            itemView.tag = this
            itemView.setOnClickListener(onItemClickListener)

            txtTitle.text = data.article.title
            // The listener captures this bind's data, so each rebind points the title at the
            // current article.
            txtTitle.setOnClickListener {
                val intent = Intent(it.context, ArticleDetailActivity::class.java)
                intent.putExtra("article_uuid", data.article.uuid)
                it.context.startActivity(intent)
            }

            // Only the first image is used. GONE removes the component from layout, so a row
            // without images takes no space for it.
            if (data.images.isNotEmpty()) {
                imageComponent.visibility = View.VISIBLE
                imageComponent.setImage(data.images[0].image.url)
            }
            else
                imageComponent.visibility = View.GONE

            // With no sources, the author name is cleared, the card is hidden and their listeners
            // are removed.
            if (data.sources.isNotEmpty()) {
                // The lambda captures the first source at bind time. The screen name joins
                // app_lang and the raw source name: "es" and "Opinion" give "/es/authors/Opinion".
                val sourceAndAuthorClickListener = View.OnClickListener {
                        val intent = Intent(it.context, AuthorDetailActivity::class.java)
                        intent.putExtra("author_uuid", data.sources[0].source.uuid)
                        // The first dimension whose ratio equals the ratio_1x1 string gives the
                        // URL. It is null when there is no such match.
                        intent.putExtra("author_image", data.sources[0].imageAndDimensions?.dimensions?.firstOrNull { it1 -> it1.ratio == itemView.context.getString(R.string.ratio_1x1) }?.url)
                        intent.putExtra("author_name", data.sources[0].source.name)
                        intent.putExtra("author_bio", data.sources[0].source.description)
                        intent.putExtra("section_screen_name", "/${itemView.context.resources.getString(R.string.app_lang)}/authors/${data.sources[0].source.name}")
                        intent.putExtra("section_ga_section", data.article.gaSection)
                        intent.putExtra("section_ga_subsection", data.article.gaSubSection)
                        it.context.startActivity(intent)
                    }

                txtAuthorName.text = data.sources[0].source.name
                txtAuthorName.setOnClickListener(sourceAndAuthorClickListener)
                // When imageAndDimensions is null, cardView is hidden.
                if (data.sources[0].imageAndDimensions != null) {
                    // This tests only that dimensions is non-empty, not that a 1x1 entry exists. A
                    // list holding only other ratios still shows the card and passes a null URL
                    // together with the dark placeholder.
                    if (!data.sources[0].imageAndDimensions?.dimensions.isNullOrEmpty()) {
                        cardView.visibility = View.VISIBLE
                        imgAuthor.loadImageUrl(
                            itemView.context,
                            data.sources[0].imageAndDimensions?.dimensions?.firstOrNull { it.ratio == itemView.context.getString(R.string.ratio_1x1) }?.url,
                            itemView.resources.getDimensionPixelSize(R.dimen.author_listing1_image_width),
                            itemView.resources.getDimensionPixelSize(R.dimen.author_listing1_image_height),
                            R.drawable.placeholder_1x1_dark
                        )

                        // The card opens the article, not the author, even though it holds the
                        // author photo.
                        cardView.setOnClickListener {
                            val intent = Intent(it.context, ArticleDetailActivity::class.java)
                            intent.putExtra("article_uuid", data.article.uuid)
                            it.context.startActivity(intent)
                        }
                    } else {
                        // An empty dimensions list hides the card.
                        cardView.visibility = View.GONE
                    }
                } else {
                    cardView.visibility = View.GONE
                }
                // imgAuthor gets the author listener whenever a source exists, even when its card
                // is hidden.
                imgAuthor.setOnClickListener(sourceAndAuthorClickListener)
            } else {
                // These resets undo the name, card and listeners that a previous bind of this
                // recycled holder may have set.
                txtAuthorName.text = ""
                txtAuthorName.setOnClickListener(null)
                cardView.visibility = View.GONE
                cardView.setOnClickListener(null)
                imgAuthor.setOnClickListener(null)
            }
        }
    }

    /**
     * viewType is ignored, so every row type gets the same holder.
     */
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return OpinionListing1ViewHolder(view)
    }
}
