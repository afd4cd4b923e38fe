/*
 * Pairs a publish-date filter option with its title; each instance gets its own observable
 * selection flag, which starts unselected.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import net.renvivex.android.alhadath.utils.DatePublishedFilter

data class PublishDate(
    val title: String,
    val datePublishedFilter: DatePublishedFilter,
    var isSelected: MutableState<Boolean> = mutableStateOf(false)
)
