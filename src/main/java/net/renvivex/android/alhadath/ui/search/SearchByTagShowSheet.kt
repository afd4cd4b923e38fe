/*
 * Suspending function object that shows the given modal bottom sheet, returning once the sheet's
 * show call completes.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class SearchByTagShowSheet(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
