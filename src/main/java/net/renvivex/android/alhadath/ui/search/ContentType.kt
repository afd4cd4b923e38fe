/*
 * Pairs a display title with a ContentTypeFilter and a Compose-observable selection flag that
 * starts unselected.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import net.renvivex.android.alhadath.utils.ContentTypeFilter

data class ContentType(
    val title: String,
    val contentTypeFilter: ContentTypeFilter,
    var isSelected: MutableState<Boolean> = mutableStateOf(false)
)
