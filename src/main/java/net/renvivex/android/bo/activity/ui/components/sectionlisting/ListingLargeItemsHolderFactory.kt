/*
 * Wraps an inflated large section-listing row in a holder that finds its four child views once.
 * bind fills them from an ArticleAndMultimedia and sets the tap to open that article's detail
 * screen.
 */
package net.renvivex.android.bo.activity.ui.components.sectionlisting

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption

/**
 * Builds the large rows of the section listings (item_section_image_listing): image, kicker, title
 * and description. viewType is ignored.
 */
object ListingLargeItemsHolderFactory {

    class ListingLargeItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<ArticleAndMultimedia> {

        private val imageComponent: ImageComponentWithoutCaption = view.findViewById(R.id.image_component)
        private val kicker: AppCompatTextView = view.findViewById(R.id.kicker)
        private val txtTitle: AppCompatTextView = view.findViewById(R.id.txt_title)
        private val txtDescription: AppCompatTextView = view.findViewById(R.id.txt_description)

        override fun bind(data: ArticleAndMultimedia, onItemClickListener: View.OnClickListener) {
            // Puts the holder on the row view, so code that has only the view can reach it.
            itemView.tag = this
            txtTitle.text = data.article.title
            kicker.text = data.article.kicker
            txtDescription.text = data.article.subtitle
            // This is set on every bind, so a recycled row drops the play icon when the new
            // article has no video.
            imageComponent.setShowVideoPlayIcon(data.video != null)
            // Uses the first image's 16:9 dimension. The URL can still be null when that image has
            // no dimension whose ratio matches the ratio_16x9 string.
            if (data.images.isNotEmpty()) {
                imageComponent.setImage(
                    data.images[0].dimensions.firstOrNull { it.ratio == itemView.context.getString(R.string.ratio_16x9) }?.url
                )
            } else {
                // setImage is called on every bind, with null when the article has no images.
                imageComponent.setImage(null)
            }
            // The listener is replaced on each bind, so it always carries the uuid of the article
            // bound now.
            itemView.setOnClickListener {
                val intent = Intent(it.context, ArticleDetailActivity::class.java)
                intent.putExtra("article_uuid", data.article.uuid)
                it.context.startActivity(intent)
            }
        }
    }

    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ListingLargeItemViewHolder(view)
    }
}
