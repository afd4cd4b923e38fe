/*
 * A lead opinion block: a main image, a title and source, an author section with two images and
 * four text fields, and a vertical list of related news. Construction inflates the bound layout
 * into this LinearLayout. Every setter writes one bound view and then requests a redraw and a new
 * layout pass. Each matching getter returns that view itself, so callers can change it beyond what
 * the setters offer. The news list is fed through a single adapter held per instance.
 */
package net.renvivex.android.bo.activity.ui.components.opinion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.databinding.ViewOpinionHero1ComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.loadImageUrl

class OpinionHero1Component @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init, before any setter or getter can run.
     */
    private lateinit var binding: ViewOpinionHero1ComponentBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewOpinionHero1ComponentBinding.inflate(inflater, this, true)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.OpinionHero1Component, 0, 0)
            typedArray.recycle()
        }
    }

    /**
     * Loading is delegated to the main image component, and a null URL is passed on unchanged.
     */
    fun setMainImage(imageUrl:String?){
        binding.mainImageComponent.setImage(imageUrl)
        invalidate()
        requestLayout()
    }

    fun getMainImage() = binding.mainImageComponent

    /**
     * Both author images request the source image width and height from dimension resources in
     * pixels, and both pass the dark 1x1 placeholder drawable.
     */
    fun setImageAuthor(imageUrl:String?){
        binding.imgAuthor.loadImageUrl(context, imageUrl, width = resources.getDimensionPixelSize(R.dimen.source_image_width),
            height = resources.getDimensionPixelSize(R.dimen.source_image_height),R.drawable.placeholder_1x1_dark)
        invalidate()
        requestLayout()
    }

    fun getImageAuthor() = binding.imgAuthor

    fun setTitle(label:String){
        binding.txtTitle.text = label
        invalidate()
        requestLayout()
    }

    fun getTitle() = binding.txtTitle

    fun setSource(label:String){
        binding.txtSource.text = label
        invalidate()
        requestLayout()
    }

    fun getSource() = binding.txtSource

    /**
     * Uses the same size and placeholder as setImageAuthor, but targets the opinion author's image
     * view.
     */
    fun setImageOpinionAuthor(imageUrl:String?){
        binding.imgOpinionAuthor.loadImageUrl(context, imageUrl, width = resources.getDimensionPixelSize(R.dimen.source_image_width),
            height = resources.getDimensionPixelSize(R.dimen.source_image_height),R.drawable.placeholder_1x1_dark)
        invalidate()
        requestLayout()
    }

    fun getImageOpinionAuthor() = binding.imgOpinionAuthor

    fun setOpinionAuthorName(label:String){
        binding.txtOpinionAuthorName.text = label
        invalidate()
        requestLayout()
    }

    fun getOpinionAuthorName() = binding.txtOpinionAuthorName

    fun setOpinionAuthorPosition(label:String){
        binding.txtOpinionAuthorPosition.text = label
        invalidate()
        requestLayout()
    }

    fun getOpinionAuthorPosition() = binding.txtOpinionAuthorPosition


    fun setOpinionAuthorTitle(label:String){
        binding.txtOpinionAuthorTitle.text = label
        invalidate()
        requestLayout()
    }

    fun getOpinionAuthorTitle() = binding.txtOpinionAuthorTitle


    fun setOpinionAuthorDesc(label:String){
        binding.txtOpinionAuthorDesc.text = label
        invalidate()
        requestLayout()
    }

    fun getOpinionAuthorDesc() = binding.txtOpinionAuthorDesc

    /**
     * Initializers run in declaration order, so this adapter is created after init. Rows use
     * item_opinion_news.
     */
    private val newsItemsAdapter = object : GenericAdapter<Any>() {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            OpinionNewsItemsHolderFactory.create(view, viewType)

        override fun getLayoutId(position: Int, obj: Any) = R.layout.item_opinion_news
    }

    /**
     * A fresh vertical layout manager is set on each call, and the list is given to the adapter
     * before it is attached. Unlike the opinion strip, nested scrolling keeps its default here.
     */
    fun setNewsItemsListing(articles: List<ArticleAndMultimedia>) {
        binding.rvNewsItems.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            newsItemsAdapter.listItems = articles
            this.adapter = newsItemsAdapter
        }
        invalidate()
        requestLayout()
    }

}
