/*
 * A stateless callback that does nothing when invoked, usable wherever an action is required.
 */
package net.renvivex.android.alhadath.ui.landingpage

internal object NoInternetNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
