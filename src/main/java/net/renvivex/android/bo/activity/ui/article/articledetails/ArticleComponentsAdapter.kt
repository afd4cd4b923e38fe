/*
 * Renders an article body in a RecyclerView. At construction, components are ordered and trimmed
 * into rows. Each row's layout resource id also serves as its view type. onCreateViewHolder
 * inflates that id directly, and onBindViewHolder switches on it to fill the view. List rows get a
 * nested GenericAdapter of their own.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentType
import net.renvivex.android.bo.activity.commons.data.model.TextListItem
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.AlsoReadComponent
import net.renvivex.android.bo.activity.ui.components.FactCheckComponent
import net.renvivex.android.bo.activity.ui.components.QuoteComponent

const val EXTRA_ARTICLE_COMPONENT_ID = "article_component_id"

/**
 * The article body: one row per component in its order, the row layout chosen by the component
 * type (ArticleComponentType); types without a row layout of their own are left out.
 */
class ArticleComponentsAdapter(components: List<ArticleComponentAndRelations>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once at construction, so later changes to the source list are not shown. sortedBy is
     * stable, so components with equal order keep their input order. Rows whose type maps to 0 are
     * dropped, so every stored row has a layout to inflate.
     */
    private val rows = components.sortedBy { it.articleComponent.order }.filter { layoutOf(it.articleComponent) != 0 }

    /**
     * Returns 0 for any type not handled here, and the filter on rows relies on that. For bullet,
     * unordered and link lists, a style equal to the ORDERED_LIST type switches the row to the
     * ordered layout; otherwise it uses the bullet layout.
     */
    private fun layoutOf(component: ArticleComponent): Int = when (component.type) {
        ArticleComponentType.TEXT.type, ArticleComponentType.HYPERLINK.type -> R.layout.item_article_text
        ArticleComponentType.TITLE.type -> R.layout.item_article_body_title
        ArticleComponentType.QUOTE.type -> R.layout.item_quote
        ArticleComponentType.FACT_CHECK.type -> R.layout.item_fact_check
        ArticleComponentType.ORDERED_LIST.type -> R.layout.item_ordered_list
        ArticleComponentType.BULLET_POINTS.type, ArticleComponentType.UNORDERED_LIST.type,
        ArticleComponentType.LINK_LIST.type -> if (component.style == ArticleComponentType.ORDERED_LIST.type) R.layout.item_ordered_list else R.layout.item_bullet_list
        ArticleComponentType.ALSO_READ.type -> R.layout.item_also_read
        ArticleComponentType.AD.type -> R.layout.item_article_ad_component
        else -> 0
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The layout id is the view type, so rows sharing a layout can reuse each other's holders.
     */
    override fun getItemViewType(position: Int): Int = layoutOf(rows[position].articleComponent)

    /**
     * The holder caches no child views, so onBindViewHolder works from itemView and looks up
     * children on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val component = row.articleComponent
        val view = holder.itemView
        // An AD row matches no branch, so its inflated layout is shown without any data bound to
        // it.
        when (holder.itemViewType) {
            // Uses text, or htmlText when text is empty; either one is parsed as HTML, so
            // HYPERLINK rows keep their markup.
            R.layout.item_article_text -> (view as TextView).text =
                HtmlCompat.fromHtml(component.text.ifEmpty { component.htmlText }, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Falls back to the component title when text is empty.
            R.layout.item_article_body_title -> (view as TextView).text = component.text.ifEmpty { component.title }
            R.layout.item_quote -> (view as QuoteComponent).run {
                setQuote(component.text)
                setQuoteSource(component.source)
            }
            R.layout.item_fact_check -> (view as FactCheckComponent).binding.run {
                txtTitle.text = component.title
                txtDescription.text = component.text
            }
            R.layout.item_bullet_list, R.layout.item_ordered_list -> {
                view.findViewById<TextView>(R.id.bullet_list_title).text = component.title
                // Bullet and ordered layouts keep their nested list under different ids, so the id
                // is picked from the row's view type.
                val list = view.findViewById<RecyclerView>(
                    if (holder.itemViewType == R.layout.item_bullet_list) R.id.bullet_list_recyclerview else R.id.ordered_list_recyclerview
                )
                // A new layout manager and adapter are set on every bind, so a recycled row
                // rebuilds its nested list from the current row.
                list.layoutManager = LinearLayoutManager(view.context)
                // Items are shown in TextListItem's natural ordering, not in their stored order.
                list.adapter = object : GenericAdapter<TextListItem>(row.textList.sorted()) {
                    override fun getLayoutId(position: Int, obj: TextListItem): Int =
                        if (holder.itemViewType == R.layout.item_bullet_list) R.layout.item_bullet else R.layout.item_ordered

                    // The factory is picked from the nested view type that getLayoutId returned;
                    // anything other than item_bullet goes to the ordered-list factory.
                    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                        if (viewType == R.layout.item_bullet) BulletsViewHolderFactory.create(view, viewType)
                        else OrderedListViewHolderFactory.create(view, viewType)
                }
            }
            R.layout.item_also_read -> (view as AlsoReadComponent).run {
                setTitle(component.title)
                setOnClickListener {
                    // Passes the component uuid under "article_uuid", the extra that
                    // ArticleDetailActivity reads.
                    it.context.startActivity(Intent(it.context, ArticleDetailActivity::class.java).putExtra("article_uuid", component.uuid))
                }
            }
        }
    }
}
