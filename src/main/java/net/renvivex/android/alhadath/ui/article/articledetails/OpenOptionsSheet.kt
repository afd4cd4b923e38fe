/*
 * Builds a click action that clears showOpation, so the sheet shows the text-size picker rather
 * than the options, then launches the sheet's show in the given scope.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun OpenOptionsSheet(
    showOpation: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState
): () -> Unit = {
    showOpation.value = false
    coroutineScope.launch {
        sheetState.show()
    }
}
