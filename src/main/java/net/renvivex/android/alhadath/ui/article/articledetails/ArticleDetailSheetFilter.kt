/*
 * Compares each sheet value by equality, so a state checked with it passes Hidden or Expanded and
 * only HalfExpanded is refused.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

/**
 * Accepts every bottom sheet value except the half-expanded one.
 */
@OptIn(ExperimentalMaterialApi::class)
internal object ArticleDetailSheetFilter : Function1<ModalBottomSheetValue, Boolean> {

    @OptIn(ExperimentalMaterialApi::class)
    override operator fun invoke(it: ModalBottomSheetValue) = it != ModalBottomSheetValue.HalfExpanded
}
