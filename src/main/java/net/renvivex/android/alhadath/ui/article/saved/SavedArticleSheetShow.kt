/*
 * Opens the modal bottom sheet; as a suspend operator it must be called from a coroutine.
 */
package net.renvivex.android.alhadath.ui.article.saved

import androidx.compose.material.ModalBottomSheetState

/*************** Sheet Show ***************/
class SavedArticleSheetShow(private val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
