/*
 * Factory lambda: each call creates a separate MutableState starting at false.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.mutableStateOf

val ShowAppUpdateState = { mutableStateOf(false) }
