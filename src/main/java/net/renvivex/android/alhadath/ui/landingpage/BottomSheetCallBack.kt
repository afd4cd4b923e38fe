/*
 * Contract for a bottom sheet's actions: saved state is reported through callbacks, and
 * onMoreClick does nothing by default.
 */
package net.renvivex.android.alhadath.ui.landingpage

interface BottomSheetCallBack {
    var showMoreAction: Boolean
    var title: String

    fun onShareClick()

    fun isSaved(saved: (Boolean) -> Unit)

    fun onSaveArticle(saved: (Boolean) -> Unit)

    fun onMoreClick() {
        // Implement in subclass if needed
    }
}
