/*
 * Vertical hero block with one image, title and kicker on top, followed by two article lists:
 * small rows and large image rows. Each list has its own adapter, built once with the view. The
 * listing methods hand that adapter a new list and attach a fresh vertical layout manager. Every
 * set method writes into a binding view, then requests a redraw and a new layout pass because new
 * content can change the measured size. Getters return the inner views so callers can change them
 * directly.
 */
package net.renvivex.android.bo.activity.ui.components.hero

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.databinding.ViewMainHeroComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption
import net.renvivex.android.bo.activity.ui.components.sectionlisting.ListingLargeItemsHolderFactory
import net.renvivex.android.bo.activity.ui.components.sectionlisting.ListingSmallItemsHolderFactory

class MainHeroComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
        context, attrs, defStyleAttr
) {


    /**
     * Initialised before init runs, and attached as a child of this view, so the views exist for
     * every later call.
     */
    private var binding: ViewMainHeroComponentBinding = ViewMainHeroComponentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )
    private val smallItemsListingAdapter =
        object : GenericAdapter<Any>() {
            override fun getViewHolder(
                    view: View,
                    viewType: Int
            ): RecyclerView.ViewHolder = ListingSmallItemsHolderFactory.create(
                    view,
                    viewType
            )

            // Each list returns one fixed layout for every item. The small list uses the
            // horizontal row layout with the small holder factory, and the large list uses the
            // image listing layout with the large factory.
            override fun getLayoutId(position: Int, obj: Any): Int {
                return R.layout.item_section_horizontal
            }
        }

    private val largeItemsListingAdapter =
        object : GenericAdapter<Any>() {
            override fun getViewHolder(
                    view: View,
                    viewType: Int
            ): RecyclerView.ViewHolder = ListingLargeItemsHolderFactory.create(
                    view,
                    viewType
            )

            override fun getLayoutId(position: Int, obj: Any): Int =
                    R.layout.item_section_image_listing
        }

    init {
        // Stacks the inflated content top to bottom.
        this.orientation = VERTICAL
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.MainHeroComponent,
                    0,
                    0
            )
            typedArray.recycle()
        }
    }


    fun getImage(): ImageComponentWithoutCaption = binding.imageComponent

    fun setImage(imageUrl: String?) {
        binding.imageComponent.setImage(imageUrl)
        invalidate()
        requestLayout()
    }

    fun getTitle(): AppCompatTextView = binding.txtTitle

    fun setTitle(label: String) {
        binding.txtTitle.text = label
        invalidate()
        requestLayout()
    }

    /**
     * Returns the kicker container, not the text view that setKicker writes.
     */
    fun getKicker(): ConstraintLayout = binding.kickerLayout

    fun setKicker(kicker: String) {
        binding.txtKicker.text = kicker
        invalidate()
        requestLayout()
    }

    fun setSmallItemsListing(
            articles: List<ArticleAndMultimedia>,
    ) {
        binding.rvSmallItems.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            smallItemsListingAdapter.listItems = articles
            adapter = smallItemsListingAdapter
        }
        invalidate()
        requestLayout()
    }

    /**
     * Same steps as setSmallItemsListing, applied to the large list; the two lists are set
     * independently, so either may stay unset.
     */
    fun setLargeItemsListing(
            articles: List<ArticleAndMultimedia>,
    ) {
        binding.rvLargeItems.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            largeItemsListingAdapter.listItems = articles
            adapter = largeItemsListingAdapter
        }
        invalidate()
        requestLayout()
    }
}
