package net.renvivex.android.bo.activity.ui.components.presenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewPresenterComponentBinding

/**
 * "Be the presenter" banner with its button (view_presenter_component).
 */
class PresenterComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewPresenterComponentBinding
        private set

    init {
        binding = ViewPresenterComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
