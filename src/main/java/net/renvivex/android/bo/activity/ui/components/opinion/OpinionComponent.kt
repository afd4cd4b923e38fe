/*
 * A titled horizontal strip of opinion articles. Construction inflates the bound layout into this
 * LinearLayout. The setters then fill the title, tint two dividers from a Theme, and hand a list
 * to a RecyclerView through one adapter per instance. Each setter ends by requesting a redraw and
 * a new layout pass, so they work in any order after construction.
 */
package net.renvivex.android.bo.activity.ui.components.opinion

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.Theme
import net.renvivex.android.bo.activity.databinding.ViewOpinionComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.getRGBColor

class OpinionComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewOpinionComponentBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewOpinionComponentBinding.inflate(inflater, this, true)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.OpinionComponent, 0, 0)
            typedArray.recycle()
        }
    }

    /**
     * The top divider takes kicker3 and the bottom takes kicker2. A null field or null getRGBColor
     * result leaves that divider's colour unchanged. Otherwise entries 0 to 2 become red, green
     * and blue, so [255, 0, 0] gives opaque red.
     */
    fun setTitleBoxColor(theme: Theme) {
        val rgbColorTopDivider = theme.kicker3?.getRGBColor()
        if (rgbColorTopDivider != null) {
            binding.topDivider.setBackgroundColor(
                Color.rgb(
                    rgbColorTopDivider[0], rgbColorTopDivider[1], rgbColorTopDivider[2]
                )
            )
        }
        val rgbColorBottomDivider = theme.kicker2?.getRGBColor()
        if (rgbColorBottomDivider != null) {
            binding.bottomDivider.setBackgroundColor(
                Color.rgb(
                    rgbColorBottomDivider[0], rgbColorBottomDivider[1], rgbColorBottomDivider[2]
                )
            )
        }
        invalidate()
        requestLayout()
    }

    fun setComponentTitle(label: String) {
        binding.titleOpinions.text = label
        invalidate()
        requestLayout()
    }

    /**
     * Property initializers and init blocks run in declaration order, so this adapter exists only
     * after init and must not be used there. Every row uses item_opinion.
     */
    private val opinionItemsAdapter = object : GenericAdapter<Any>() {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            OpinionItemsHolderFactory.create(view, viewType)

        override fun getLayoutId(position: Int, obj: Any) = R.layout.item_opinion
    }

    fun setOpinionItemsListing(articles: List<ArticleAndMultimedia>) {
        binding.opinionsList.apply {
            // A fresh horizontal, non-reversed layout manager is set on each call, and the list is
            // given to the adapter before it is attached.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            opinionItemsAdapter.listItems = articles
            this.adapter = opinionItemsAdapter
            // Turning nested scrolling off keeps this horizontal list from passing scroll events
            // to an enclosing scrolling parent.
            this.isNestedScrollingEnabled = false
        }
        invalidate()
        requestLayout()
    }
}
