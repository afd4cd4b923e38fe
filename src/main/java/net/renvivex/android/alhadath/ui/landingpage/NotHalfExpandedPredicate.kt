/*
 * Lambda returning true for every bottom sheet value except HalfExpanded.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.material.ModalBottomSheetValue

val NotHalfExpandedPredicate = { value: ModalBottomSheetValue ->
    value != ModalBottomSheetValue.HalfExpanded
}
