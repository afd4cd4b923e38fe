/*
 * Factory lambda: each call creates a separate MutableState starting at 0.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.mutableStateOf

val SavedArticlesCountState = { mutableStateOf(0) }
