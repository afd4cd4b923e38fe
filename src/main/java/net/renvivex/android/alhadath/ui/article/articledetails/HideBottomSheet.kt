/*
 * Suspends until the given modal bottom sheet has hidden, so it must be called from a coroutine.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
private suspend fun hideBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
