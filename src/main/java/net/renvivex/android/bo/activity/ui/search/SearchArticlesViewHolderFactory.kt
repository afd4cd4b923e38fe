/*
 * Turns a row view into a holder that fills one article card. The card shows the update time text,
 * a 16:9 lead image with an optional play icon, the title, and the section name tinted by the
 * section theme for day or night mode. Every view type gets the same holder, and tapping a card
 * opens the article detail screen.
 */
package net.renvivex.android.bo.activity.ui.search

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.Theme
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption
import net.renvivex.android.bo.activity.utils.getRGBColor
import net.renvivex.android.bo.activity.utils.getTimePeriod
import org.joda.time.DateTime

object SearchArticlesViewHolderFactory {

    /**
     * viewType is ignored, so each row gets an ArticlesViewHolder.
     */
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ArticlesViewHolder(view)
    }

    class ArticlesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        GenericAdapter.Binder<Article> {

        val time: AppCompatTextView = itemView.findViewById(R.id.updated_date)
        val image: ImageComponentWithoutCaption = itemView.findViewById(R.id.image_component)
        val title: AppCompatTextView = itemView.findViewById(R.id.article_title)
        val section: AppCompatTextView = itemView.findViewById(R.id.article_section)


        override fun bind(data: Article, onItemClickListener: View.OnClickListener) {

            itemView.tag = this
            itemView.setOnClickListener(onItemClickListener)


            // Joda DateTime parses the update date into epoch milliseconds, which getTimePeriod
            // formats.
            time.text = DateTime(data.updatedDate).millis.getTimePeriod()

            // Only the first image is used. Among its URLs, the one whose ratio equals the 16:9
            // ratio string resource is picked, and with no match setImage gets null. The play icon
            // shows when the article has a non-empty video URL.
            if (!data.images.isNullOrEmpty() && data.images!![0].imageUrls != null) {
                image.setImage(data.images!![0].imageUrls?.firstOrNull { dimension ->
                    dimension.ratio == itemView.context.resources.getString(
                        R.string.ratio_16x9
                    )
                }?.url)

                image.setShowVideoPlayIcon(!data.video?.url.isNullOrEmpty())
            } else {
                image.setImage(null)
                image.setShowVideoPlayIcon(false)
            }

            title.text = data.title

            val theme: Theme?
            val themeRGBA: List<Int>?
            theme = if (itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                data.mainSection?.themes?.night
            } else {
                data.mainSection?.themes?.light
            }
            section.text = data.mainSection?.title
            themeRGBA = theme?.section?.getRGBColor()
            // The first three entries of the getRGBColor list are read as red, green and blue.
            if (themeRGBA != null)
                section.setTextColor(
                    Color.rgb(themeRGBA[0], themeRGBA[1], themeRGBA[2])
                )

            // Set last, this listener replaces the one given to bind. A tap therefore launches
            // ArticleDetailActivity with the uuid under "article_uuid".
            itemView.setOnClickListener {
                val intent = Intent(it.context, ArticleDetailActivity::class.java)
                intent.putExtra("article_uuid", data.uuid)
                it.context.startActivity(intent)
            }
        }
    }
}
