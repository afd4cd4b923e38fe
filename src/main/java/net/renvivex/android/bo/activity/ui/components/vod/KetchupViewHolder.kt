/*
 * Binds an ArticleAndMultimedia into a row showing a 16:9 banner at the large listing size, the
 * title and a minutes:seconds duration. Like the episode row, bind installs the adapter's shared
 * listener first. When the item has a video, bind then replaces that listener with one that opens
 * VideoDetailActivity. The duration label is never hidden, so it keeps the visibility the layout
 * gives it.
 */
package net.renvivex.android.bo.activity.ui.components.vod

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.video.VideoDetailActivity
import net.renvivex.android.bo.activity.utils.getDoubleDigit
import net.renvivex.android.bo.activity.utils.loadImageUrl
import org.joda.time.Duration

/**
 * Ketchup View Holder
 */

class KetchupViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<ArticleAndMultimedia> {

    private val videoBanner: AppCompatImageView
    private val videoTitle: AppCompatTextView
    private val videoDuration: AppCompatTextView

    init {
        videoBanner = itemView.findViewById(R.id.video_banner)
        videoTitle = itemView.findViewById(R.id.video_title)
        videoDuration = itemView.findViewById(R.id.video_duration)
    }

    override fun bind(articleAndMultimedia: ArticleAndMultimedia, onItemClickListener: View.OnClickListener) {
        // The tag lets a listener that receives only the view reach this holder.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)

        // The code is null-safe at each step, so a missing image list, an empty list, missing
        // dimensions or no 16:9 entry all give a null URL and leave the placeholder showing.
        val imageUrl = articleAndMultimedia.images
                ?.getOrNull(0)?.dimensions?.firstOrNull {
                    it.ratio == itemView.resources.getString(R.string.ratio_16x9)
                }?.url

        // The banner size is passed from dimension resources, so the image is loaded at the large
        // listing width and height rather than at the view's measured size.
        videoBanner.loadImageUrl(
                itemView.context,
                imageUrl,
                itemView.context.resources.getDimensionPixelSize(R.dimen.large_listing_image_width),
                itemView.context.resources.getDimensionPixelSize(R.dimen.large_listing_image_height),
                R.drawable.placeholder_16x9_dark
        )

        videoTitle.text = articleAndMultimedia.article.title
        // Multiplying by 1000 turns the video's seconds into the milliseconds that a Joda Duration
        // holds.
        val duration = Duration(articleAndMultimedia.video?.let { it.duration * 1000 })

        // Minutes come first, then the seconds left over. For example, 200 seconds gives 3 minutes
        // and 200 - 180 = 20 seconds, passed through getDoubleDigit. Unlike the episode row, a
        // video shorter than a minute still shows a label that starts with 0.
        videoDuration.text = "${duration.standardMinutes}:${
            (duration.standardSeconds - (duration.standardMinutes * 60)).toInt().getDoubleDigit()
        }"

        // Rows without a video keep the adapter's listener; rows with a video replace it here.
        if (articleAndMultimedia.video != null) {
            itemView.setOnClickListener { v ->
                val intent = Intent(v.context, VideoDetailActivity::class.java)
                intent.run {
                    // These keys must match the ones the video screen reads. Here video_title is
                    // the video's own title, not the article's.
                    putExtra("video_url", articleAndMultimedia.video?.url)
                    putExtra("screen_name", articleAndMultimedia.article.screenName)
                    putExtra("section", articleAndMultimedia.article.gaSection)
                    putExtra("sub_section", articleAndMultimedia.article.gaSubSection)
                    putExtra("article_id", articleAndMultimedia.article.uuid)
                    putExtra("article_pub_date", articleAndMultimedia.article.publishedDate)
                    putExtra("article_url", articleAndMultimedia.article.canonicalUrl)
                    putExtra("content_type", articleAndMultimedia.article?.type)
                    putExtra("video_title", articleAndMultimedia.video?.title)
                    putExtra("is_vod", true)
                }

                v.context.startActivity(intent)
            }
        }
    }
}
