/*
 * Binds articles to horizontal cards inflated from item_section_image_horizontal_listing, and
 * SectionListing2Component uses it for its sliding list. Each card shows the first image's 16:9
 * variant, the title, and a kicker row only when the kicker is non-empty. The kicker's dividers
 * are coloured from the main section's day or night theme. Tapping a card opens
 * ArticleDetailActivity with the article's uuid. The article list is fixed when the adapter is
 * built, so showing new content needs a new adapter.
 */
package net.renvivex.android.bo.activity.ui.components.sectionlisting

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption
import net.renvivex.android.bo.activity.utils.getRGBColor

class SectionListing2NavigationAdapter(val articles: List<ArticleAndMultimedia>) :
    RecyclerView.Adapter<SectionListing2NavigationAdapter.MyViewHolder>() {

    class MyViewHolder(constraintLayout: ConstraintLayout) :
        RecyclerView.ViewHolder(constraintLayout) {

        /**
         * The child views are looked up once per holder, so binding a recycled card does not
         * search the view tree again.
         */
        var imageComponent: ImageComponentWithoutCaption =
            constraintLayout.findViewById(R.id.image_component)
        var txtTitle: AppCompatTextView = constraintLayout.findViewById(R.id.txt_title)
        var kicker: AppCompatTextView = constraintLayout.findViewById(R.id.kicker)
        var topDivider: AppCompatImageView = constraintLayout.findViewById(R.id.top_divider)
        var bottomDivider: AppCompatImageView = constraintLayout.findViewById(R.id.bottom_divider)
        var kickerLayout: ConstraintLayout = constraintLayout.findViewById(R.id.kicker_layout)
        var txtDescription: AppCompatTextView = constraintLayout.findViewById(R.id.txt_description)

    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        // create a new view

        val textView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_section_image_horizontal_listing, parent, false)

        // The root of the inflated layout must be a ConstraintLayout, or this cast throws a
        // ClassCastException.
        return MyViewHolder(textView as ConstraintLayout)
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The description is hidden for every card.
        holder.txtDescription.isGone = true

        if (articles[position].images.isNotEmpty()) {

            // Takes the first dimension of the first image whose ratio equals the ratio_16x9
            // string. If none matches, null is passed, the same as for an article without images.
            holder.imageComponent.setImage(articles[position].images.get(0).dimensions.firstOrNull { it.ratio == holder.itemView.context.getString(R.string.ratio_16x9) }?.url)
        } else {
            holder.imageComponent.setImage(null)
        }

        // An empty kicker hides the whole kicker layout, dividers included.
        if (articles[position].article.kicker.isNotEmpty()) {
            holder.kickerLayout.isVisible = true
            holder.kicker.text = articles[position].article.kicker

            // Night mode uses theme index 1 and day uses index 0; a missing theme leaves the
            // dividers' colours unset. An undefined mode falls back to the day theme.
            val themes = when (holder.itemView.context.resources.configuration.uiMode
                .and(Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    articles[position].mainSection?.themes?.getOrNull(0)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    articles[position].mainSection?.themes?.getOrNull(1)
                }

                else -> {
                    articles[position].mainSection?.themes?.getOrNull(0)
                }
            }

            // kicker3 colours the top divider and kicker2 the bottom one, using the red, green and
            // blue values at indexes 0 to 2. Either step is skipped when the theme, the field or
            // its colour is null.
            themes?.kicker3?.getRGBColor()?.run {
                holder.topDivider.setBackgroundColor(
                    Color.rgb(
                        get(0),
                        get(1), get(2)
                    )
                )
            }
            themes?.kicker2?.getRGBColor()?.run {
                holder.bottomDivider.setBackgroundColor(
                    Color.rgb(
                        get(0),
                        get(1), get(2)
                    )
                )
            }
        } else {
            holder.kickerLayout.isGone = true
        }
        holder.txtTitle.text = articles[position].article.title
        holder.txtTitle.invalidate()

        // Each bind replaces the card's click listener. The listener keeps the position from bind
        // time and reads articles at that position when tapped.
        holder.itemView.setOnClickListener { view ->
            Intent(view.context, ArticleDetailActivity::class.java) .also {
                // The uuid is passed under the "article_uuid" extra key.
                it.putExtra("article_uuid", articles[position].article.uuid)
                view.context.startActivity(it)
            }
        }
    }


}
