package net.renvivex.android.bo.activity.ui.components.latestnews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewLatestNewsComponentBinding

/**
 * Latest-news block: title, list and load-more button (view_latest_news_component).
 */
class LatestNewsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewLatestNewsComponentBinding
        private set

    init {
        binding = ViewLatestNewsComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
