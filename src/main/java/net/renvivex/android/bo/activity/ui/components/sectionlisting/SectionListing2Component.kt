/*
 * Builds a vertical compound view from ViewSectionListing2ComponentBinding that holds a title, a
 * load-more button, dividers and two RecyclerViews. Callers fill it through its setters.
 * setSmallItemsListing shows articles in a vertical list through one shared GenericAdapter, and
 * setSlidingList shows them in a horizontal list that snaps a page at a time. Divider colours come
 * from a Theme's kicker fields. The title and button views are handed out so callers can style or
 * wire them directly.
 */
package net.renvivex.android.bo.activity.ui.components.sectionlisting

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.Theme
import net.renvivex.android.bo.activity.databinding.ViewSectionListing2ComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.getRGBColor

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
class SectionListing2Component @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewSectionListing2ComponentBinding

    init {
        // Passing this with attachToRoot true makes the inflated layout the children of this
        // LinearLayout, so no extra wrapper view is added.
        binding =
            ViewSectionListing2ComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.SectionListing2Component, 0, 0)

            // The TypedArray is recycled to return it to the framework's pool.
            typedArray.recycle()
        }
    }

    /**
     * Each getRGBColor result is read as red, green and blue at indexes 0, 1 and 2. A null kicker
     * field or a null colour leaves that divider's colour unchanged.
     */
    fun setDividerColor(theme: Theme) {
        theme.kicker3?.getRGBColor()?.run {
            binding.topDivider.setBackgroundColor(Color.rgb(get(0), get(1), get(2)))
        }
        theme.kicker2?.getRGBColor()?.run {
            binding.bottomDivider.setBackgroundColor(Color.rgb(get(0), get(1), get(2)))
        }

        invalidate()
        requestLayout()
    }

    fun setTxtTitle(label: String) {
        binding.txtTitle.text = label

        invalidate()
        requestLayout()
    }

    fun getTitleTextView(): AppCompatTextView {
        return binding.txtTitle
    }

    fun getLoadMoreTextView(): MaterialButton {
        return binding.tvLoadMore
    }

    /**
     * Every position uses item_section_horizontal, and the view type passed to getViewHolder picks
     * the holder from the factory. This one instance is reused, so each setSmallItemsListing call
     * replaces its list.
     */
    private val smallItemsListingAdapter: GenericAdapter<Any> =
        object : GenericAdapter<Any>() {
            override fun getLayoutId(position: Int, obj: Any): Int {
                return R.layout.item_section_horizontal
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ListingSmallItemsHolderFactory.create(view, viewType)
            }
        }

    fun showDivider(show: Boolean) {
        if (show) {
            binding.dividerLine.isVisible = true
        } else {
            // Hiding uses GONE rather than INVISIBLE, so the divider gives up its space in the
            // layout.
            binding.dividerLine.isGone = true
        }
    }

    fun setSmallItemsListing(
        articles: List<ArticleAndMultimedia>,
    ) {
        binding.rvSmallItems.run {
            // A new vertical layout manager is installed on every call. listItems is set before
            // the adapter is attached, so the first layout pass already sees the articles.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            smallItemsListingAdapter.listItems = articles
            adapter = smallItemsListingAdapter
        }

        invalidate()
        requestLayout()
    }

    fun setSlidingList(articles: List<ArticleAndMultimedia>) {
        binding.rvHorizontal.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = SectionListing2NavigationAdapter(articles)
            // PagerSnapHelper registers itself as the fling listener and throws if one is already
            // set. Checking for null lets setSlidingList run again without attaching a second
            // helper.
            if (onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }
        invalidate()
        requestLayout()
    }
}
