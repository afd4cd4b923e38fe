package net.renvivex.android.bo.activity.commons.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class AaScrollView: NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context,attributeSet: AttributeSet,defStyle:Int):super(context,attributeSet,defStyle)

    var onBottomReachedListener: OnBottomReachedListener? = null

    /**
     * Needs at least one child; with none, getChildAt returns null and the cast throws.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // grab the last child placed in the ScrollView, we need it to determinate the bottom position.
        val view = getChildAt(childCount - 1) as View

        // calculate if scroll is reached the bottom...
        var diff: Int = view.bottom -( height +scrollY)
        // Fires only on an exact match, and again on each scroll event that lands flush with the
        // bottom; e.g. bottom 2000, height 800, scrollY 1200 gives 0.
        if (diff == 0) {
            // notify listener if scroll gets bottom
            onBottomReachedListener?.onBottomReached()
        }
        super.onScrollChanged(l, t, oldl, oldt)
    }

    // to pass events to the owner
    interface OnBottomReachedListener {
        fun onBottomReached()
    }
}
