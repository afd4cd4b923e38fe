/*
 * Binds one ArticleAndMultimedia to an item_media row: a 3x4 banner image, the video title, and a
 * click handler. The adapter's listener is set first and then replaced whenever the item has a
 * video, so those rows open VideoDetailActivity with the video and article fields as intent
 * extras.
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
import net.renvivex.android.bo.activity.utils.loadImageUrl

class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<ArticleAndMultimedia> {
    private val videoBanner: AppCompatImageView = itemView.findViewById(R.id.video_banner)
    private val videoTitle: AppCompatTextView = itemView.findViewById(R.id.video_title)

    override fun bind(articleAndMultimedia: ArticleAndMultimedia, onItemClickListener: View.OnClickListener) {
        // Storing the holder in the tag lets the adapter's shared listener find it from the
        // clicked view.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)

        // Takes the first image and the dimension whose ratio equals the ratio_3x4 string; if
        // there is no image, no dimensions, or no match, the URL is null.
        videoBanner.loadImageUrl(
            itemView.context,
            articleAndMultimedia.images?.getOrNull(0)?.dimensions?.find { it.ratio == itemView.resources.getString(R.string.ratio_3x4) }?.url,
            R.drawable.placeholder_3x4_dark
        )

        // With no video, the title is set to null and the view shows no text.
        videoTitle.text = articleAndMultimedia.video?.title

        // Only items with a video replace the adapter's listener.
        articleAndMultimedia.video?.apply {
            itemView.setOnClickListener {
                it.context.startActivity(
                    Intent(
                        it.context,
                        VideoDetailActivity::class.java
                    ).apply {
                        // VideoDetailActivity reads these keys, so they must stay in step with it.
                        putExtra("video_url", articleAndMultimedia.video?.url)
                        putExtra("screen_name", articleAndMultimedia.article.screenName)
                        putExtra("section", articleAndMultimedia.article.gaSection)
                        putExtra("sub_section", articleAndMultimedia.article.gaSubSection)
                        putExtra("article_id", articleAndMultimedia.article.uuid)
                        putExtra("article_url", articleAndMultimedia.article.canonicalUrl)
                        putExtra("content_type", articleAndMultimedia.article?.type)
                        putExtra("article_pub_date", articleAndMultimedia.article.publishedDate)
                        putExtra("video_title", articleAndMultimedia.video?.title)
                        putExtra("is_vod", true)
                    }
                )
            }
        }
    }
}
