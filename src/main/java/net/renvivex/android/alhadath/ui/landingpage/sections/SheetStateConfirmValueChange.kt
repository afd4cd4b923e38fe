package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.material.ModalBottomSheetValue

/**
 * Rejects moving the modal bottom sheet to the half-expanded state
 */
object SheetStateConfirmValueChange :  Function1<ModalBottomSheetValue, Boolean>{
    /**
     * The sheet can only be hidden or fully expanded, never half-expanded.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
