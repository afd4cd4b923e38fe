/*
 * Holds a section's title and path, with selection kept as observable Compose state.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class SectionItemData(
    val title: String,
    val path: String,
    var isSelected: MutableState<Boolean> = mutableStateOf(false)
)
