package net.renvivex.android.bo.activity.commons.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Pages of T loaded by [getDataItems] for a page number; the first page is 0. An Error result
 * for the first page means there is no data ([doOnEmptyData]), for a later page that the list is
 * complete ([doOnComplete]). An exception thrown by the loader goes to [onFetchError] and ends
 * loading with an Error.
 */
class PagingDataSource<T : Any>(
    private val getDataItems: suspend (Int) -> LoadResult<Int, T>,
    private val doOnEmptyData: () -> Unit = {},
    private val doOnComplete: () -> Unit = {},
    private val onFetchError: (Exception) -> Unit = {},
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: FIRST_PAGE
        return try {
            getDataItems(page).also {
                if (it is LoadResult.Error) {
                    if (page == FIRST_PAGE) doOnEmptyData() else doOnComplete()
                }
            }
        } catch (e: Exception) {
            onFetchError(e)
            LoadResult.Error(e)
        }
    }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    companion object {
        private const val FIRST_PAGE = 0
    }
}
