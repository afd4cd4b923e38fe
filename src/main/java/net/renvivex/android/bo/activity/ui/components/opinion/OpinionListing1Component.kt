/*
 * A custom LinearLayout that inflates its own layout and shows a title above a RecyclerView of
 * opinion articles. setItemsList hands the list to a private GenericAdapter: every row uses
 * item_opinion_listing1 and a holder from OpinionListing1HolderFactory. setTitle changes only the
 * header text. The binding is inflated in init, so the setters can be called in any order after
 * construction.
 */
package net.renvivex.android.bo.activity.ui.components.opinion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.databinding.ViewOpinionListing1ComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

class OpinionListing1Component @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewOpinionListing1ComponentBinding
    /**
     * The adapter is typed Any, and getLayoutId returns one layout for every position and object.
     */
    private val opinionListingItemsAdapter = object : GenericAdapter<Any>() {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return OpinionListing1HolderFactory.create(view, viewType)
        }

        override fun getLayoutId(position: Int, obj: Any): Int {
            return R.layout.item_opinion_listing1
        }
    }


    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this component.
        binding = ViewOpinionListing1ComponentBinding.inflate(inflater, this, true)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.OpinionListing1Component, 0, 0
            )
            typedArray.recycle()
        }
    }

    fun setTitle(label: String) {
        binding.txtTitle.text = label
        invalidate()
        requestLayout()
    }

    fun setItemsList(articles: List<ArticleAndMultimedia>) {
        // Each call replaces the layout manager; the divider decoration is added to the
        // RecyclerView only once.
        binding.rvRecentlyPublished.layoutManager = LinearLayoutManager(
            binding.rvRecentlyPublished.context, RecyclerView.VERTICAL, false
        )
        // A second call finds one decoration already present and skips the add, so the dividers
        // are not doubled.
        if (binding.rvRecentlyPublished.itemDecorationCount == 0) {
            binding.rvRecentlyPublished.addItemDecoration(
                DividerItemDecoration(binding.rvRecentlyPublished.context, DividerItemDecoration.VERTICAL)
            )
        }
        opinionListingItemsAdapter.listItems = articles
        binding.rvRecentlyPublished.adapter = opinionListingItemsAdapter
        // Both calls follow the content change so the component redraws and is measured again with
        // the new rows.
        invalidate()
        requestLayout()
    }


}
