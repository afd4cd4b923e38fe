/*
 * Binds one tab's index to a shared click callback, so calling it with no arguments reports that
 * index.
 */
package net.renvivex.android.alhadath.ui.landingpage

internal class TabClickAction(
    private val onTabClick: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onTabClick(index)
    }
}
