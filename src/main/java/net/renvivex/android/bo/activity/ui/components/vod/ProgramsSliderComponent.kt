/*
 * Wraps a horizontal RecyclerView of ProgramAndImage items in a vertical LinearLayout that
 * inflates its own view binding. The adapter is built once per component, before the constructor
 * body runs, and is only attached when setProgramsListing runs, so the row stays empty until then.
 * Each row uses item_featured_program, with holders from ProgramViewHolderFactory.
 */
package net.renvivex.android.bo.activity.ui.components.vod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ProgramAndImage
import net.renvivex.android.bo.activity.databinding.ViewProgramsSliderComponentBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

// Horizontal slider showing a row of programs
class ProgramsSliderComponent : LinearLayout {
    private lateinit var binding: ViewProgramsSliderComponentBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Passing this with attachToParent true adds the inflated layout's views as children of
        // this component.
        binding = ViewProgramsSliderComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.ProgramsSliderComponent, 0, 0
            )

            // The TypedArray must not be touched after recycle returns it to the pool.
            typedArray.recycle()
        }
    }

    /**
     * Typed as Any so a List<ProgramAndImage> can be assigned directly; the layout id ignores
     * position and item.
     */
    private val programsAdapter = object : GenericAdapter<Any>() {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ProgramViewHolderFactory.create(view, viewType)

        override fun getLayoutId(position: Int, `object`: Any): Int = R.layout.item_featured_program
    }

    /**
     * Each call builds a fresh LinearLayoutManager, which replaces the old one and resets
     * scrolling; an empty list leaves an empty row.
     */
    fun setProgramsListing(programs: List<ProgramAndImage>) {
        binding.programsSliderRecyclerview.layoutManager = LinearLayoutManager(binding.programsSliderRecyclerview.context, LinearLayoutManager.HORIZONTAL, false)
        programsAdapter.listItems = programs
        binding.programsSliderRecyclerview.adapter = programsAdapter
        invalidate()
        requestLayout()
    }
}
