/*
 * Provides another do-nothing lambda, with the same type as SearchNoOpAction.
 */
package net.renvivex.android.alhadath.ui.search

internal val SearchNoOpCallback: () -> Unit = {}
