/*
 * Vertical hero block with a main image, main section and title, a second image with its own title
 * and section, a kicker with dividers, and a list of small article rows. Callers fill it through
 * the set methods. Each writes into a view of the inflated binding, then asks for a redraw and a
 * new layout pass, since new text or images can change the measured size. The three visibility
 * methods switch groups of views by article count; a hide method never shows a view again, so a
 * reused instance needs setShowViewsIfMultipleArticles before a different hide.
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
import net.renvivex.android.bo.activity.databinding.ViewHero2ComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption
import net.renvivex.android.bo.activity.ui.components.sectionlisting.ListingSmallItemsHolderFactory

class Hero2Component @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(
        context, attrs, defStyleAttr
) {

    /**
     * With attachToRoot set to true, the layout is added as a child of this view, so its views
     * exist before any setter runs.
     */
    private var binding: ViewHero2ComponentBinding = ViewHero2ComponentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    /**
     * One instance is reused by every setSmallItemsListing call; only its list changes between
     * calls.
     */
    private val smallItemsListingAdapter =
        object : GenericAdapter<Any>() {
            override fun getViewHolder(
                    view: View,
                    viewType: Int
            ): RecyclerView.ViewHolder = ListingSmallItemsHolderFactory.create(
                    view,
                    viewType
            )

            // Every item gets the same row layout whatever its position, so the list has a single
            // view type.
            override fun getLayoutId(position: Int, obj: Any): Int =
                    R.layout.item_section_horizontal
        }

    init {
        this.orientation = VERTICAL
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.Hero2Component,
                    0,
                    0
            )
            typedArray.recycle()
        }
    }

    /**
     * For one article: leaves the main image, main section, main title and kicker visible and
     * hides the rest.
     */
    fun setHideViewsIfOneArticle() {
        binding.imageComponent.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.txtSection.visibility = View.GONE
        binding.dividerLine.visibility = View.GONE
        binding.rvSmallItems.visibility = View.GONE
        invalidate()
        requestLayout()
    }

    /**
     * Views hidden earlier by setHideViewsIfOneArticle stay hidden here.
     */
    fun setHideViewsIfTwoArticles() {
        binding.dividerLine.visibility = View.GONE
        binding.rvSmallItems.visibility = View.GONE
        invalidate()
        requestLayout()
    }

    /**
     * Turns back on every view that either hide method can turn off.
     */
    fun setShowViewsIfMultipleArticles() {
        binding.imageComponent.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        binding.txtSection.visibility = View.VISIBLE
        binding.dividerLine.visibility = View.VISIBLE
        binding.rvSmallItems.visibility = View.VISIBLE
        invalidate()
        requestLayout()
    }


    fun getMainImage(): ImageComponentWithoutCaption {
        return binding.mainImageComponent
    }

    fun setMainImage(imageUrl: String?) {
        binding.mainImageComponent.setImage(imageUrl)
        invalidate()
        requestLayout()
    }

    fun setMainSection(mainSection: String) {
        binding.txtMainSection.text = mainSection
        invalidate()
        requestLayout()
    }

    fun getMainSection(): AppCompatTextView = binding.txtMainSection

    fun getTxtTitle(): AppCompatTextView = binding.txtTitle

    fun setTxtTitle(label: String) {
        binding.txtTitle.text = label
        invalidate()
        requestLayout()
    }

    fun setImage(imageUrl: String?) {
        binding.imageComponent.setImage(imageUrl)
        invalidate()
        requestLayout()
    }

    fun getImage(): ImageComponentWithoutCaption {
        return binding.imageComponent
    }

    /**
     * Only turns the icon on, and requests no redraw.
     */
    fun enableMainImagePlayButton() {
        binding.mainImageComponent.setShowVideoPlayIcon(true)
    }

    fun enableSecondImagePlayButton() {
        binding.imageComponent.setShowVideoPlayIcon(true)
    }

    fun setTitle(label: String) {
        binding.title.text = label
        invalidate()
        requestLayout()
    }

    fun getTitle(): AppCompatTextView = binding.title

    fun setSection(label: String) {
        binding.txtSection.text = label
        invalidate()
        requestLayout()
    }

    fun getSection(): AppCompatTextView = binding.txtSection
    /**
     * getKicker returns the surrounding layout rather than this text view, so hiding the kicker
     * means hiding that layout and the divider views the next two getters return.
     */
    fun setKicker(kicker: String) {
        binding.articleKicker.text = kicker
        invalidate()
        requestLayout()
    }

    fun getKicker(): ConstraintLayout = binding.kickerLayout
    fun getKickerTopDivider(): View = binding.topDivider
    fun getKickerBottomDivider(): View = binding.bottomDivider


    fun setSmallItemsListing(
            articles: List<ArticleAndMultimedia>,
    ) {
        binding.rvSmallItems.apply {
            // Each call sets a fresh layout manager, replacing any earlier one. The list is given
            // to the adapter before the adapter is attached.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            smallItemsListingAdapter.listItems = articles
            adapter = smallItemsListingAdapter
        }
        invalidate()
        requestLayout()
    }
}
