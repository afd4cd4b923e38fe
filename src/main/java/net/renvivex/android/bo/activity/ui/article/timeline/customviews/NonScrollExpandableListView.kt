package net.renvivex.android.bo.activity.ui.article.timeline.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * An ExpandableListView measured at the full height of its rows, so it does not scroll by itself
 * and can sit inside a scrolling parent.
 */
class NonScrollExpandableListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ExpandableListView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest height a measure spec can carry, in AT_MOST mode: every row is laid out.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
        layoutParams?.height = measuredHeight
    }
}
