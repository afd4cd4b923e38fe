/*
 * States of a paged article load: idle, an error message, a flow of paged articles, or no data.
 */
package net.renvivex.android.alhadath.ui.article

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import net.renvivex.android.bo.activity.commons.data.model.Article

sealed class DataPagingStates {
    object IDLE : DataPagingStates()
    data class Error(val error: String) : DataPagingStates()
    data class LoadData(val data: Flow<PagingData<Article>>) : DataPagingStates()
    object EmptyData : DataPagingStates()
}
