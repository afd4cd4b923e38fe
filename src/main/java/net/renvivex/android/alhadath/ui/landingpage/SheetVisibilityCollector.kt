/*
 * Collects bottom sheet values. Whenever a value arrives while the sheet is not visible, it sets
 * the view model's bottomSheetCallBack to null, so no callback stays attached after the sheet
 * closes.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector
import net.renvivex.android.alhadath.AppViewModel

class SheetVisibilityCollector(private val sheetState: ModalBottomSheetState, private val appViewModel: AppViewModel): FlowCollector<ModalBottomSheetValue> {
    @OptIn(ExperimentalMaterialApi::class)
    override suspend fun emit(value: ModalBottomSheetValue) {
        // The emitted value is ignored; visibility is read from the sheet state itself.
        if (!sheetState.isVisible) {
            appViewModel.bottomSheetCallBack.value = null
        }
    }

}
