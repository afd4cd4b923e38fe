/*
 * Opens the given modal bottom sheet and suspends while it animates, so it must be called from a
 * coroutine.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showSheet(
    sheetState: ModalBottomSheetState
) {
    sheetState.show()
}
