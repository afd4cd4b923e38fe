/*
 * Exposes hiding the given modal bottom sheet as a suspend call for coroutines.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.material.ModalBottomSheetState

internal class HideSheetSuspend(
    private val sheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
