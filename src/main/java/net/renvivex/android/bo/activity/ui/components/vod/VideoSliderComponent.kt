/*
 * Wraps a horizontal RecyclerView of ArticleAndMultimedia items in a vertical LinearLayout that
 * inflates its own view binding. setVideoListing attaches a layout manager, hands the list to a
 * shared GenericAdapter, and then scrolls so the middle item sits near the start edge. Rows use
 * item_media, with holders from VideoViewHolderFactory, which always builds a VideoViewHolder.
 */
package net.renvivex.android.bo.activity.ui.components.vod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.databinding.ViewVideoSliderComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.getPixelsFromDps

// Horizontal slider showing a row of videos
class VideoSliderComponent : LinearLayout {
    private lateinit var binding: ViewVideoSliderComponentBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ViewVideoSliderComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.VideoSliderComponent, 0, 0
            )

            typedArray.recycle()
        }
    }

    /**
     * Typed as Any so the video list can be assigned directly; every position uses item_media.
     */
    private val videosAdapter = object : GenericAdapter<Any>() {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = VideoViewHolderFactory.create(view, viewType)

        override fun getLayoutId(position: Int, `object`: Any): Int = R.layout.item_media
    }

    /**
     * The layout manager is set before the scroll call because the cast below reads it back from
     * the RecyclerView.
     */
    fun setVideoListing(videos: List<ArticleAndMultimedia>) {
        binding.videoSliderRecyclerview.layoutManager = LinearLayoutManager(binding.videoSliderRecyclerview.context, LinearLayoutManager.HORIZONTAL, false)
        videosAdapter.listItems = videos
        binding.videoSliderRecyclerview.adapter = videosAdapter

        // Start with the middle item in view
        val layoutManager = binding.videoSliderRecyclerview.layoutManager as LinearLayoutManager

        // Scroll to specific position with specific offset
        val middlePosition = videos.size / 2
        // Integer division picks the middle: 5 videos give position 2, and 4 give 2. The item's
        // start edge is placed 50dp, converted to pixels, from the list's start edge.
        layoutManager.scrollToPositionWithOffset(middlePosition, 50f.getPixelsFromDps())

        invalidate()
        requestLayout()
    }

    /**
     * Exposed so the caller can attach its own click handling to the view-all label.
     */
    val viewAllMedia: AppCompatTextView
        get() = binding.viewAllMedia
}
