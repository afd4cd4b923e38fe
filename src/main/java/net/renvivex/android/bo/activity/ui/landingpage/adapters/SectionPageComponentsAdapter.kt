/*
 * Builds and binds one row per section component. getItemViewType maps the component code to a
 * layout id, onCreateViewHolder inflates that id directly, and onBindViewHolder finds the
 * component view inside it and fills it from the component's articles, themes, programs or
 * subcomponents. Taps on images and titles open the article detail screen, and taps on kickers
 * open a search by kicker. The section list only decides whether a listing's load-more control
 * shows.
 */
package net.renvivex.android.bo.activity.ui.landingpage.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentType
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.components.editorchoice.EditorChoiceComponent
import net.renvivex.android.bo.activity.ui.components.hero.Hero2Component
import net.renvivex.android.bo.activity.ui.components.hero.MainHeroComponent
import net.renvivex.android.bo.activity.ui.components.opinion.OpinionComponent
import net.renvivex.android.bo.activity.ui.components.opinion.OpinionHero1Component
import net.renvivex.android.bo.activity.ui.components.opinion.OpinionListing1Component
import net.renvivex.android.bo.activity.ui.components.sectionlisting.SectionListing2Component
import net.renvivex.android.bo.activity.ui.components.vod.KetchupComponent
import net.renvivex.android.bo.activity.ui.components.vod.ProgramsSliderComponent
import net.renvivex.android.bo.activity.ui.components.vod.VideoHeroComponent
import net.renvivex.android.bo.activity.ui.components.vod.VideoSliderComponent
import net.renvivex.android.bo.activity.ui.search.EXTRA_SEARCH_KEYWORD
import net.renvivex.android.bo.activity.ui.search.EXTRA_SEARCH_TYPE
import net.renvivex.android.bo.activity.ui.search.EXTRA_TYPE_KICKER
import net.renvivex.android.bo.activity.ui.search.SearchActivity

/**
 * The rows of a section page: one component per SectionComponent, its layout chosen by the
 * component code (SectionComponentType). Codes without a component of their own get an empty row.
 * A listing's "load more" button reports the component path through onLoadMoreBtnClicked when a
 * section tab with that path exists and it is not the page's own section.
 */
open class SectionPageComponentsAdapter(
    private val context: Context,
    private val sectionPath: String,
    private var sectionComponents: List<SectionComponentAndRelations>,
    private var sections: List<SectionAndSubSections>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A bare holder; binding finds each component view by id on every bind.
     */
    class ComponentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Empty by default; a subclass overrides it to act on a load-more tap.
     */
    open fun onLoadMoreBtnClicked(path: String) {}

    /**
     * Only swaps the lists; no rows change until the caller notifies the adapter.
     */
    fun updateItems(
        sectionComponents: List<SectionComponentAndRelations>,
        sections: List<SectionAndSubSections>
    ) {
        this.sectionComponents = sectionComponents
        this.sections = sections
    }

    override fun getItemCount(): Int = sectionComponents.size

    /**
     * The layout id is the view type.
     */
    override fun getItemViewType(position: Int): Int =
        when (sectionComponents[position].sectionComponent.code) {
            SectionComponentType.HERO_01.code -> R.layout.item_main_hero_component
            // Several codes share one layout, such as HERO_02 and HERO_04. Since
            // onCreateViewHolder inflates the type as a layout, each result must be a real layout
            // id.
            SectionComponentType.HERO_02.code, SectionComponentType.HERO_04.code -> R.layout.item_hero2_component
            SectionComponentType.LISTING_01.code, SectionComponentType.LISTING_02.code -> R.layout.item_listing2_component
            SectionComponentType.EDITOR_CHOICE_01.code -> R.layout.item_editor_choice_component
            SectionComponentType.OPINION_01.code -> R.layout.item_opinion_component
            SectionComponentType.OPINION_HERO_01.code -> R.layout.item_opinion_hero1_component
            SectionComponentType.OPINION_LISTING_01.code,
            SectionComponentType.COLUMNIST_LISTING_01.code -> R.layout.item_opinion_listing1_component
            SectionComponentType.VIDEO_HERO_01.code -> R.layout.item_video_hero_component
            SectionComponentType.PROGRAM_LISTING_01.code -> R.layout.item_programs_slider_component
            SectionComponentType.RENVIVEX_MEDIA_01.code -> R.layout.item_video_slider_component
            SectionComponentType.KATCHUP_01.code, SectionComponentType.KATCHUP_02.code -> R.layout.item_ketchup_component
            else -> R.layout.item_empty_component
        }

    /**
     * viewType is the layout id from getItemViewType. It is inflated with the parent's layout
     * params and is not attached to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ComponentViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val component = sectionComponents[position]
        val articles = component.articles
        val view = holder.itemView
        // Branches on the holder's view type, which is the layout id, so an item_empty_component
        // row binds nothing.
        when (holder.itemViewType) {
            // The first article fills the hero, and tapping its image or title opens it. With
            // articles a, b and c, the small listing gets b and c. With no articles, only an empty
            // small listing is set.
            R.layout.item_main_hero_component -> view.findViewById<MainHeroComponent>(R.id.main_hero_component).run {
                articles.firstOrNull()?.let {
                    setImage(it.imageUrl16x9())
                    setTitle(it.article.title)
                    setKicker(it.article.kicker)
                    getImage().opens(it)
                    getTitle().opens(it)
                    getKicker().searches(it.article.kicker)
                }
                setSmallItemsListing(articles.drop(1))
            }
            // Article 0 fills the main slot and article 1 the second slot; the rest go to the
            // small listing, so five articles leave three small items.
            R.layout.item_hero2_component -> view.findViewById<Hero2Component>(R.id.hero2_component).run {
                articles.getOrNull(0)?.let {
                    setMainImage(it.imageUrl16x9())
                    setTxtTitle(it.article.title)
                    setMainSection(it.mainSection?.section?.title ?: "")
                    setKicker(it.article.kicker)
                    getMainImage().opens(it)
                    getTxtTitle().opens(it)
                    getKicker().searches(it.article.kicker)
                }
                articles.getOrNull(1)?.let {
                    setImage(it.imageUrl16x9())
                    setTitle(it.article.title)
                    setSection(it.mainSection?.section?.title ?: "")
                    getImage().opens(it)
                    getTitle().opens(it)
                }
                setSmallItemsListing(articles.drop(2))
                // One or two articles hide the unused slots; every other count, zero included,
                // takes the show-all branch.
                when (articles.size) {
                    1 -> setHideViewsIfOneArticle()
                    2 -> setHideViewsIfTwoArticles()
                    else -> setShowViewsIfMultipleArticles()
                }
            }
            R.layout.item_listing2_component -> view.findViewById<SectionListing2Component>(R.id.listing2_component).run {
                setTxtTitle(component.sectionComponent.title)
                // Only the first theme is used; with no themes, setDividerColor is not called.
                component.themes.firstOrNull()?.let { setDividerColor(it) }
                setSmallItemsListing(articles)
                val path = component.sectionComponent.path
                // The control shows only for another section's path that has a tab. With
                // sectionPath "/sport", a component path "/sport" hides it, while "/economy" shows
                // it when a tab with that path exists.
                val canLoadMore = path != sectionPath && sections.any { it.section.path == path }
                getLoadMoreTextView().visibility = if (canLoadMore) View.VISIBLE else View.GONE
                // The listener is set even when the control is hidden.
                getLoadMoreTextView().setOnClickListener { onLoadMoreBtnClicked(path) }
            }
            R.layout.item_editor_choice_component -> view.findViewById<EditorChoiceComponent>(R.id.editor_choice_component).run {
                setComponentTitle(component.sectionComponent.title)
                component.themes.firstOrNull()?.let { setTitleBoxColor(it) }
                setLargeItemsListing(articles)
            }
            R.layout.item_opinion_component -> view.findViewById<OpinionComponent>(R.id.opinion_component).run {
                setComponentTitle(component.sectionComponent.title)
                component.themes.firstOrNull()?.let { setTitleBoxColor(it) }
                setOpinionItemsListing(articles)
            }
            R.layout.item_opinion_hero1_component -> view.findViewById<OpinionHero1Component>(R.id.opinion_hero1_component).run {
                articles.firstOrNull()?.let {
                    setMainImage(it.imageUrl16x9())
                    setTitle(it.article.title)
                    setOpinionAuthorName(it.sources.firstOrNull()?.source?.name ?: "")
                }
                // The first article is the hero, and its first source supplies the author name;
                // the remaining articles go to the news listing.
                setNewsItemsListing(articles.drop(1))
            }
            R.layout.item_opinion_listing1_component -> view.findViewById<OpinionListing1Component>(R.id.opinion_listing1_component).run {
                setTitle(component.sectionComponent.title)
                setItemsList(articles)
            }
            // The component title becomes the name; only the first article's title is used.
            R.layout.item_video_hero_component -> view.findViewById<VideoHeroComponent>(R.id.video_hero_component).run {
                setName(component.sectionComponent.title)
                articles.firstOrNull()?.let { setTitle(it.article.title) }
            }
            // Casts the row's root view itself, so that layout's root must be a
            // ProgramsSliderComponent or the cast throws.
            R.layout.item_programs_slider_component -> (view as ProgramsSliderComponent).setProgramsListing(component.programs)
            R.layout.item_video_slider_component -> view.findViewById<VideoSliderComponent>(R.id.video_slider_component)
                .setVideoListing(articles)
            R.layout.item_ketchup_component -> view.findViewById<KetchupComponent>(R.id.ketchup_component).run {
                // Tab titles come from the first two subcomponents; a missing subcomponent leaves
                // its tab unset.
                component.subComponents.getOrNull(0)?.let { setTab1(it.sectionComponent.title) }
                component.subComponents.getOrNull(1)?.let { setTab2(it.sectionComponent.title) }
                // The list shows the first subcomponent's articles, even if that list is empty. It
                // falls back to the component's own articles only when there are no subcomponents.
                setVideoListing(component.subComponents.firstOrNull()?.articles ?: articles)
            }
        }
    }

    /** A tap opens the article detail screen with the uuid under "article_uuid", as the listing rows do. */
    private fun View.opens(data: ArticleAndMultimedia) = setOnClickListener {
        it.context.startActivity(Intent(it.context, ArticleDetailActivity::class.java).putExtra("article_uuid", data.article.uuid))
    }

    /** A tap opens the search by [kicker]. */
    private fun View.searches(kicker: String) = setOnClickListener {
        it.context.startActivity(Intent(it.context, SearchActivity::class.java)
            .putExtra(EXTRA_SEARCH_TYPE, EXTRA_TYPE_KICKER).putExtra(EXTRA_SEARCH_KEYWORD, kicker))
    }

    /**
     * Takes the first image's dimension whose ratio equals the ratio_16x9 string; no images or no
     * match gives null.
     */
    private fun ArticleAndMultimedia.imageUrl16x9(): String? =
        images.firstOrNull()?.dimensions?.firstOrNull { it.ratio == context.getString(R.string.ratio_16x9) }?.url
}
