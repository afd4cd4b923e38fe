/*
 * A vertical LinearLayout that inflates its own layout, with two tab labels, their dividers and a
 * RecyclerView of videos. Callers pass a list of ArticleAndMultimedia to setVideoListing, and
 * every row of that list is bound by KetchupViewHolder. The tab and divider getters give callers
 * the views directly, so they can style them or attach listeners.
 */
package net.renvivex.android.bo.activity.ui.components.vod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.databinding.ViewKetchupComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

/**
 * Ketchup Component
 */

class KetchupComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The adapter is typed Any, but each item is laid out with item_ketchup and bound by
     * KetchupViewHolder, so only ArticleAndMultimedia items belong in it.
     */
    private val videosAdapter = object : GenericAdapter<Any>() {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return KetchupViewHolderFactory.create(view, viewType)
        }

        override fun getLayoutId(position: Int, obj: Any): Int {
            return R.layout.item_ketchup
        }
    }

    private lateinit var binding: ViewKetchupComponentBinding

    init {
        // Passing true attaches the inflated views to this layout, so no separate addView call is
        // needed.
        binding = ViewKetchupComponentBinding.inflate(
                LayoutInflater.from(context), this, true)

        orientation = VERTICAL

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.KetchupComponent, 0, 0)
            array.recycle()
        }
    }

    /**
     * Each call replaces the layout manager and the whole list. The list is set on the adapter
     * before the adapter is attached, so the first layout pass already sees the new items.
     */
    fun setVideoListing(videos: List<ArticleAndMultimedia>) {

        binding.videoSliderRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            videosAdapter.listItems = videos
            adapter = videosAdapter
        }

        // These calls redraw the component and measure it again, because the number of rows may
        // have changed its height.
        invalidate()
        requestLayout()
    }

    fun getTab1() = binding.tab1

    fun setTab1(title: String) {
        binding.tab1.text = title
    }

    fun getTab1Divider() = binding.horizontalDivider1

    fun getTab2() = binding.tab2

    fun setTab2(title: String) {
        binding.tab2.text = title
    }

    fun getTab2Divider() = binding.horizontalDivider2
}
