/*
 * Creates and fills the rows of a latest-news list. create picks the holder class from the layout
 * resource id passed as viewType: the header layout gets HeaderLatestViewHolder, while item_latest
 * or any other id gets LatestViewHolder. Each holder looks up its child views once when it is
 * built, then bind fills them from an ArticleAndMultimedia: an image from the first entry at a
 * fixed ratio, the section title tinted by a theme chosen from the night-mode setting, and the
 * article text. Each bind ends by setting a click listener that opens ArticleDetailActivity with
 * the article uuid.
 */
package net.renvivex.android.bo.activity.ui.components.latestnews

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.getRGBColor
import net.renvivex.android.bo.activity.utils.loadImageUrl

object LatestViewHolderFactory {

    /**
     * viewType must be a layout resource id, and an unknown id falls back to LatestViewHolder
     * instead of failing.
     */
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            R.layout.item_latest_header -> {
                HeaderLatestViewHolder(
                    view
                )
            }
            R.layout.item_latest -> {
                LatestViewHolder(
                    view
                )
            }
            else -> {
                LatestViewHolder(view)
            }
        }
    }

    /**
     * Large 16:9 header row. Its layout must hold all four ids, because a missing one yields null
     * and fails the non-null property at construction.
     */
    class HeaderLatestViewHolder(view: View) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<ArticleAndMultimedia> {
        private val imageHeader: AppCompatImageView = view.findViewById(R.id.img_header)
        private val txtSection: AppCompatTextView = view.findViewById(R.id.txt_section)
        private val txtTitle: AppCompatTextView = view.findViewById(R.id.title)
        private val txtDescription: AppCompatTextView = view.findViewById(R.id.txt_description)

        override fun bind(data: ArticleAndMultimedia, onItemClickListener: View.OnClickListener) {
            // Puts the holder in the view's tag, where any listener that receives the view can
            // read it back.
            itemView.tag = this
            itemView.setOnClickListener(onItemClickListener)
            if (data.images.isNotEmpty()) {
                // Only the first image is used, and only its 16:9 rendition. If no dimension has
                // that ratio, url is null. With no images, the placeholder shows.
                val url = data.images[0].dimensions.find { dimension ->
                    dimension.ratio == itemView.context.getString(R.string.ratio_16x9)
                }?.url
                // The width and height are pixel sizes read from dimension resources, so they
                // follow screen density.
                imageHeader.loadImageUrl(
                    context = itemView.context,
                    imageUrl = url,
                    width = itemView.context.resources.getDimensionPixelSize(R.dimen.large_listing_image_width),
                    height = itemView.context.resources.getDimensionPixelSize(R.dimen.large_listing_image_height),
                    placeholder = R.drawable.placeholder_16x9_dark
                )
            } else {
                // With no images there is no url to try, so only the placeholder is loaded.
                imageHeader.loadImageUrl(itemView.context, null, R.drawable.placeholder_16x9_dark)
            }
            txtSection.text = data.mainSection?.section?.title
            // The first theme colours light mode, the second one dark mode
            var mainSection = data.mainSection?.themes?.getOrNull(0)
            // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_UNDEFINED matches
            // neither branch and theme 0 is kept.
            when (itemView.context.resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    // The header only picks by mode when both themes exist. With themes = [A] it
                    // keeps A in both modes, and with [A, B] it uses A by day.
                    if (data.mainSection?.themes?.getOrNull(0) != null && data.mainSection?.themes?.getOrNull(1) != null) {
                        mainSection = data.mainSection?.themes?.get(0)
                    }

                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    if (data.mainSection?.themes?.getOrNull(0) != null && data.mainSection?.themes?.getOrNull(1) != null) {
                        // The check above makes the non-null assertion hold, so night mode with
                        // [A, B] takes B.
                        mainSection = data.mainSection?.themes!![1]
                    }
                }
            }
            // A non-empty colour list supplies its first three entries as red, green and blue. A
            // null theme, section or list leaves the text colour as it was.
            mainSection?.section?.let {
                it.getRGBColor()?.let { colorRgb ->
                    if (colorRgb.isNotEmpty()) {
                        txtSection.setTextColor(Color.rgb(colorRgb[0],colorRgb[1],colorRgb[2]))
                    }
                }
            }

            txtTitle.text = data.article.title
            txtDescription.text = data.article.subtitle
            // This listener replaces the one set at the start of bind, so a click starts the
            // detail screen, keyed by the "article_uuid" extra.
            itemView.setOnClickListener {
                with(Intent(it.context, ArticleDetailActivity::class.java)) {
                    putExtra("article_uuid", data.article.uuid)
                    it.context.startActivity(this)
                }
            }
        }
    }

    /**
     * Small 1:1 thumbnail row with no description. Its layout needs the three ids looked up below.
     */
    class LatestViewHolder(view: View) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<ArticleAndMultimedia> {
        private val imageThumb: AppCompatImageView = view.findViewById(R.id.img_thumb)
        private val txtSection: AppCompatTextView = view.findViewById(R.id.txt_section)
        private val txtTitle: AppCompatTextView = view.findViewById(R.id.title)

        override fun bind(data: ArticleAndMultimedia, onItemClickListener: View.OnClickListener) {
            itemView.tag = this
            itemView.setOnClickListener(onItemClickListener)
            if (data.images.isNotEmpty()) {
                // Takes the 1:1 rendition of the first image. If no dimension has that ratio, url
                // is null and the thumbnail placeholder shows.
                val url = data.images[0].dimensions.find { dimension ->
                    dimension.ratio == itemView.context.getString(R.string.ratio_1x1)
                }?.url
                imageThumb.loadImageUrl(
                    context = itemView.context,
                    imageUrl = url,
                    width = itemView.context.resources.getDimensionPixelSize(R.dimen.small_listing_image_width),
                    height = itemView.context.resources.getDimensionPixelSize(R.dimen.small_listing_image_height),
                    placeholder = R.drawable.placeholder_1x1_dark
                )
            } else {
                imageThumb.loadImageUrl(itemView.context, null, R.drawable.placeholder_1x1_dark)
            }
            txtSection.text = data.mainSection?.section?.title
            // The first theme colours light mode, the second one dark mode
            var mainSection = data.mainSection?.themes?.getOrNull(0)
            when (itemView.context.resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {

                    mainSection = data.mainSection?.themes?.getOrNull(0)

                }
                Configuration.UI_MODE_NIGHT_YES -> {

                    // Unlike the header, night mode reads index 1 directly, so with themes = [A]
                    // it gives null and the section keeps its current text colour.
                    mainSection = data.mainSection?.themes?.getOrNull(1)

                }
            }
            mainSection?.section?.let {
                it.getRGBColor()?.let { colorRgb ->
                    if (colorRgb.isNotEmpty()) {
                        txtSection.setTextColor(Color.rgb(colorRgb[0],colorRgb[1],colorRgb[2]))
                    }
                }
            }


            // Only the title is shown here, since this row has no description view.
            txtTitle.text = data.article.title
            // As in the header, this listener replaces the one passed in and opens the detail
            // screen with the article uuid.
            itemView.setOnClickListener {
                with(Intent(it.context, ArticleDetailActivity::class.java)) {
                    putExtra("article_uuid", data.article.uuid)
                    it.context.startActivity(this)
                }
            }
        }


    }
}
