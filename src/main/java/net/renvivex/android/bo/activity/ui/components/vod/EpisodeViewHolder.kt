/*
 * Binds one Article into a list row showing a 16:9 banner, the title and a minutes:seconds
 * duration. The adapter calls bind with a shared click listener, and bind installs that listener
 * first. When the article has a video, bind then replaces it with a listener that opens
 * VideoDetailActivity. The views are looked up once and reused across rebinds, so each bind must
 * set every view again.
 */
package net.renvivex.android.bo.activity.ui.components.vod

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.video.VideoDetailActivity
import net.renvivex.android.bo.activity.utils.getDoubleDigit
import net.renvivex.android.bo.activity.utils.loadImageUrl
import org.joda.time.Duration

/**
 * Episode View Holder
 */

class EpisodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<Article> {

    private val videoBanner: AppCompatImageView
    private val videoTitle: AppCompatTextView
    private val videoDuration: AppCompatTextView

    init {
        videoBanner = itemView.findViewById(R.id.video_banner)
        videoTitle = itemView.findViewById(R.id.video_title)
        videoDuration = itemView.findViewById(R.id.video_duration)
    }

    override fun bind(article: Article, onItemClickListener: View.OnClickListener) {
        // Storing the holder as the tag lets code that has only the clicked view get back to this
        // holder.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)

        // Loads the banner from the first image's 16:9 entry, or null when it has none; an empty
        // image list also loads with a null URL.
        if (!article.images.isNullOrEmpty()) {
            val imageUrl = article.images!![0]?.imageUrls
                    ?.firstOrNull {
                        it.ratio == itemView.resources.getString(R.string.ratio_16x9)
                    }?.url

            videoBanner.loadImageUrl(itemView.context, imageUrl, R.drawable.placeholder_16x9_dark)
        } else {
            videoBanner.loadImageUrl(itemView.context, null, R.drawable.placeholder_16x9_dark)
        }

        videoTitle.text = article.title
        // The value is multiplied by 1000 because a Joda Duration holds milliseconds, so
        // video.duration is read as seconds.
        val duration = Duration(article.video?.let { it.duration * 1000 })

        // Durations under one minute hide the label, because standardMinutes is then 0. For
        // example, 125 seconds gives 2 minutes and 125 standard seconds, so the seconds part is
        // 125 - 120 = 5 and is written after "2:".
        if (duration.standardMinutes > 0L && duration.standardSeconds > 0L) {

            videoDuration.visibility = View.VISIBLE
            videoDuration.text = "${duration.standardMinutes}:${
                (duration.standardSeconds -
                        (duration.standardMinutes * 60)).toInt().getDoubleDigit()
            }"
        } else {
            // GONE also clears a label left visible by an earlier bind of this recycled row.
            videoDuration.visibility = View.GONE
        }

        // For a video row this listener replaces the adapter's listener, so the adapter's listener
        // never fires; other rows keep the adapter's listener.
        if (article.video != null) {
            itemView.setOnClickListener { v ->
                val intent = Intent(v.context, VideoDetailActivity::class.java)
                intent.run {
                    // The receiving activity looks these values up by these string keys, so a key
                    // renamed here must be renamed there too; video_title carries the article
                    // title.
                    putExtra("video_url", article.video?.url)
                    putExtra("screen_name", article.screenName)
                    putExtra("section", article.gaSection)
                    putExtra("sub_section", article.gaSubSection)
                    putExtra("article_id", article.uuid)
                    putExtra("article_pub_date", article.publishedDate)
                    putExtra("article_url", article.canonicalUrl)
                    putExtra("video_title", article.title)
                    putExtra("content_type", article.type)
                    putExtra("is_vod", true)
                }

                v.context.startActivity(intent)
            }
        }
    }
}
