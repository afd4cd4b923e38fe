/*
 * Wraps a modal bottom sheet state as a no-argument function that reads the sheet's current value
 * again on every call.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

class CurrentSheetValue(private val sheetState: ModalBottomSheetState) : () -> ModalBottomSheetValue {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(): ModalBottomSheetValue {
        return sheetState.currentValue
    }
}
