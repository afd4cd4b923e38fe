/*
 * Provides a shared action lambda that does nothing when invoked.
 */
package net.renvivex.android.alhadath.ui.search

internal val SearchNoOpAction: () -> Unit = {}
