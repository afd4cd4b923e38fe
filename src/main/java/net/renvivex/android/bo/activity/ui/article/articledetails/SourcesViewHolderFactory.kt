/*
 * Each source row is bound from a SourceAndImage. The holder finds its three views once when it is
 * built. bind then picks the square image URL, sets the name and description, loads the picture or
 * a placeholder, and sets a tap that passes the author's data to AuthorDetailActivity.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.SourceAndImage
import net.renvivex.android.bo.activity.ui.author.AuthorDetailActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.loadImageUrl

/**
 * Builds the source (author) rows of an article (item_author): picture, name and description; a
 * tap opens the author screen. viewType is ignored.
 */
object SourcesViewHolderFactory {

    class SourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        GenericAdapter.Binder<SourceAndImage> {

        /**
         * Looked up once per holder, so rebinding a recycled row needs no further searches.
         */
        private val authorImage: AppCompatImageView = itemView.findViewById(R.id.author_image)
        private val authorName: AppCompatTextView = itemView.findViewById(R.id.author_name)
        private val authorDescription: AppCompatTextView = itemView.findViewById(R.id.author_description)

        override fun bind(sourceAndImage: SourceAndImage, onItemClickListener: View.OnClickListener) {
            itemView.tag = this
            // Takes the first dimension whose ratio equals the ratio_1x1 string; no image, no
            // dimensions or no match gives null.
            val imageUrl = sourceAndImage.imageAndDimensions?.dimensions?.firstOrNull {
                it.ratio == itemView.context.getString(R.string.ratio_1x1)
            }?.url
            authorName.text = sourceAndImage.source.name
            authorDescription.text = sourceAndImage.source.description
            // A usable URL is loaded at the source image size taken from resources; otherwise null
            // is passed, with the same dark square placeholder.
            if (!imageUrl.isNullOrEmpty())
                authorImage.loadImageUrl(
                    itemView.context,
                    imageUrl,
                    itemView.resources.getDimensionPixelSize(R.dimen.source_image_width),
                    itemView.resources.getDimensionPixelSize(R.dimen.source_image_height),
                    R.drawable.placeholder_1x1_dark
                )
            else
                authorImage.loadImageUrl(itemView.context, null, R.drawable.placeholder_1x1_dark)
            itemView.setOnClickListener {
                val intent = Intent(it.context, AuthorDetailActivity::class.java)
                intent.putExtra("author_uuid", sourceAndImage.source.uuid)
                // imageUrl may be null here, and then the extra is stored as null.
                intent.putExtra("author_image", imageUrl)
                intent.putExtra("author_name", sourceAndImage.source.name)
                intent.putExtra("author_bio", sourceAndImage.source.description)
                // The screen name joins the language and the author name: for app_lang en and the
                // name Staff it is /en/authors/Staff.
                intent.putExtra("section_screen_name", "/${itemView.context.resources.getString(R.string.app_lang)}/authors/${sourceAndImage.source.name}")
                it.context.startActivity(intent)
            }
        }
    }

    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return SourceViewHolder(view)
    }
}
