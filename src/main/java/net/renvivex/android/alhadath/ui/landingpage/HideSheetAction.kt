/*
 * Hides the held bottom sheet; invoke suspends, so it must run in a coroutine, and returns once
 * hiding finishes.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

class HideSheetAction(private val sheetState: ModalBottomSheetState) {
    @OptIn(ExperimentalMaterialApi::class)
    suspend fun invoke() {
        sheetState.hide()
    }

}
