/*
 * Wraps an inflated small section-listing row in a holder that finds its four child views once. On
 * each bind it sets the title, section, play mark and thumbnail from an ArticleAndMultimedia and
 * points the tap at that article. create only wraps a view its caller has already inflated.
 */
package net.renvivex.android.bo.activity.ui.components.sectionlisting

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
 * Builds the small rows of the section listings (item_section_horizontal): thumbnail, section and
 * title. viewType is ignored.
 */
object ListingSmallItemsHolderFactory {

    class ListingSmallItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<ArticleAndMultimedia> {

        private val imgThumb: AppCompatImageView = view.findViewById(R.id.img_thumb)
        private val videoPlayButton: AppCompatImageView = view.findViewById(R.id.video_play_button)
        private val txtSection: AppCompatTextView = view.findViewById(R.id.txt_section)
        private val txtTitle: AppCompatTextView = view.findViewById(R.id.txt_title)

        override fun bind(data: ArticleAndMultimedia, onItemClickListener: View.OnClickListener) {
            // Lets code that holds only the row view reach this holder.
            itemView.tag = this
            txtTitle.text = data.article.title
            // This is null when the article has no main section, or when that main section has no
            // section.
            txtSection.text = data.mainSection?.section?.title
            // The play mark shows on rows that carry a video.
            videoPlayButton.visibility = if (data.video != null) View.VISIBLE else View.GONE
            // Both branches load at the small listing size with the dark 16:9 placeholder; only
            // the URL differs.
            if (data.images.isNotEmpty()) {
                // The URL comes from the first image's dimension whose ratio equals the ratio_16x9
                // string. With no match it is null, as in the branch below.
                imgThumb.loadImageUrl(
                    itemView.context,
                    data.images[0].dimensions.firstOrNull { it.ratio == itemView.context.getString(R.string.ratio_16x9) }?.url,
                    itemView.resources.getDimensionPixelSize(R.dimen.small_listing_image_width),
                    itemView.resources.getDimensionPixelSize(R.dimen.small_listing_image_height),
                    R.drawable.placeholder_16x9_dark
                )
            } else {
                // Every bind requests a thumbnail, even for an article with no images, by passing
                // a null URL.
                imgThumb.loadImageUrl(
                    itemView.context,
                    null,
                    itemView.resources.getDimensionPixelSize(R.dimen.small_listing_image_width),
                    itemView.resources.getDimensionPixelSize(R.dimen.small_listing_image_height),
                    R.drawable.placeholder_16x9_dark
                )
            }
            // A tap opens the article detail screen with the uuid under "article_uuid".
            itemView.setOnClickListener {
                val intent = Intent(it.context, ArticleDetailActivity::class.java)
                // Reads the data from this bind, since each bind sets a new listener.
                intent.putExtra("article_uuid", data.article.uuid)
                it.context.startActivity(intent)
            }
        }
    }

    /**
     * Returns a new holder for each view; the lookups by id happen in the holder's constructor.
     */
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ListingSmallItemViewHolder(view)
    }
}
