/*
 * Binds one ArticleAndMultimedia to an editor's choice card: its title, main section title,
 * relative update time and a 16:9 image. Tapping the card opens the article detail screen. The
 * four child views are looked up once per holder and reused on every bind.
 */
package net.renvivex.android.bo.activity.ui.components.editorchoice

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.getTimePeriod
import net.renvivex.android.bo.activity.utils.loadImageUrl

import org.joda.time.DateTime

class EditorChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<ArticleAndMultimedia> {
    private val imgEditorChoice: AppCompatImageView = view.findViewById(R.id.img_editor_choice)
    private val txtTitle: AppCompatTextView = view.findViewById(R.id.txt_title)
    private val txtSection: AppCompatTextView = view.findViewById(R.id.txt_section)
    private val txtTime: AppCompatTextView = view.findViewById(R.id.txt_time)

    override fun bind(data: ArticleAndMultimedia, onItemClickListener: View.OnClickListener) {
        // The tag lets a shared listener get this holder back from the clicked view.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        with(data) {
            txtTitle.text = article.title
            // If mainSection or its section is null, the text is set to null and the label shows
            // blank.
            txtSection.text = data.mainSection?.section?.title
            // updatedDate goes through Joda DateTime to get epoch milliseconds, which
            // getTimePeriod formats for display.
            txtTime.text = DateTime(article.updatedDate).millis.getTimePeriod()
            if (images.isNotEmpty()) {
                imgEditorChoice.loadImageUrl(
                    context = itemView.context,
                    imageUrl = images[0].dimensions.find {
                        it.ratio == itemView.context.getString(R.string.ratio_16x9)
                    }?.url,
                    width = itemView.context.resources.getDimensionPixelSize(R.dimen.editors_choice_image_width),
                    height = itemView.context.resources.getDimensionPixelSize(R.dimen.editors_choice_image_height),
                    placeholder = R.drawable.placeholder_16x9_dark
                )
            } else {
                // With no images, the same placeholder is loaded through the shorter overload with
                // a null url and no explicit size.
                imgEditorChoice.loadImageUrl(itemView.context, null, R.drawable.placeholder_16x9_dark)
            }

            // Set after the adapter's listener, this replaces it. A tap starts
            // ArticleDetailActivity with the article's uuid under "article_uuid".
            itemView.setOnClickListener {
                val intent = Intent(it.context, ArticleDetailActivity::class.java)
                intent.putExtra("article_uuid", data.article.uuid)
                it.context.startActivity(intent)
            }
        }
    }
}
