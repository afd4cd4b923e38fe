/*
 * Horizontal article carousel with a themed header. The binding is inflated into this layout when
 * the view is built. setTitleBoxColor and setComponentTitle style the header, and
 * setLargeItemsListing passes a list to the RecyclerView through one shared adapter whose holders
 * come from EditorChoiceItemsHolderFactory. Each setter ends with invalidate and requestLayout so
 * the change is redrawn and measured again, and the setters can run in any order after
 * construction.
 */
package net.renvivex.android.bo.activity.ui.components.editorchoice

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.Theme
import net.renvivex.android.bo.activity.databinding.ViewEditorChoiceComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.getRGBColor

import timber.log.Timber

class EditorChoiceComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewEditorChoiceComponentBinding

    init {
        binding = ViewEditorChoiceComponentBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditorChoiceComponent, 0, 0)
            typedArray.recycle()
        }
    }

    /**
     * Every item is inflated from item_editor_choice and wrapped by the factory whatever its view
     * type. The adapter is kept in a field so each call of setLargeItemsListing reuses it.
     */
    private val largeItemsListingAdapter = object : GenericAdapter<Any>() {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            EditorChoiceItemsHolderFactory.create(view, viewType)
        override fun getLayoutId(position: Int, obj: Any) = R.layout.item_editor_choice
    }

    fun setTitleBoxColor(theme: Theme) {
        // kicker3 colours the top divider and kicker2 the bottom one. If a kicker or its parsed
        // colour is null, that divider keeps its current background. The result is indexed 0 to 2
        // as red, green and blue, so it needs at least three entries.
        val colors = theme.kicker3?.let { it.getRGBColor() }
        if (colors != null) {
            binding.topDivider.setBackgroundColor(Color.rgb(colors[0], colors[1], colors[2]))
        }
        val colors2 = theme.kicker2?.let { it.getRGBColor() }
        if (colors2 != null) {
            binding.bottomDivider.setBackgroundColor(Color.rgb(colors2[0], colors2[1], colors2[2]))
        }
        invalidate()
        requestLayout()
    }

    fun setComponentTitle(label: String) {
        binding.txtLabel.text = label
        invalidate()
        requestLayout()
    }

    /**
     * Each call installs a new horizontal LinearLayoutManager and replaces the adapter's whole
     * list with articles. Nested scrolling is off so the parent scroll view handles vertical
     * scrolling.
     */
    fun setLargeItemsListing(articles: List<ArticleAndMultimedia>) {
        with(binding.editorChoiceList) {
            val llayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = llayoutManager
            largeItemsListingAdapter.listItems = articles
            adapter = largeItemsListingAdapter
            isNestedScrollingEnabled = false

           // attachToRecyclerView throws IllegalStateException when the list already has an
           // OnFlingListener, as it does after an earlier call here. That exception is logged, and
           // the snap helper that is already attached keeps working.
           try{
               PagerSnapHelper().attachToRecyclerView(this)
            }catch (ex:Exception){Timber.e(ex)}
        }
        invalidate()
        requestLayout()

    }
}
