/*
 * Supplies a constraint block that links an element's top and bottom to the parent's, so
 * ConstraintLayout centers it vertically in the parent.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.constraintlayout.compose.ConstrainScope

private object NotificationSettingsRow2FillParent : (ConstrainScope) -> Unit {

    /**
     * Centered vertically in the parent.
     */
    override fun invoke(modeText: ConstrainScope) {
        // Only vertical links are made; the horizontal position comes from elsewhere.
        with(modeText) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
