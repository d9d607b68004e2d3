package labdata

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

/**
 * Pages of a back-end list, cursor after cursor: the paging source fetches each page through
 * [fetch]; the mediator has nothing to refresh (nothing is kept on the device). The list loaded so
 * far goes to the listener after each page.
 */
@OptIn(ExperimentalPagingApi::class)
abstract class CursorPager<T : Any>(
    private val fetch: suspend (after: String?, first: Int) -> LabPage<T>,
) : RemoteMediator<String, T>() {
    private val loaded = mutableListOf<T>()
    private var listener: ((List<T>) -> Unit)? = null

    protected fun setListener(listener: (List<T>) -> Unit) {
        this.listener = listener
    }

    override suspend fun initialize() = InitializeAction.SKIP_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<String, T>): MediatorResult =
        MediatorResult.Success(endOfPaginationReached = true)

    fun createPagingSource(): PagingSource<String, T> = object : PagingSource<String, T>() {
        override fun getRefreshKey(state: PagingState<String, T>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, T> = try {
            val page = fetch(params.key, params.loadSize)
            val list = synchronized(loaded) {
                if (params.key == null) loaded.clear()
                loaded += page.items
                loaded.toList()
            }
            listener?.invoke(list)
            LoadResult.Page(page.items, prevKey = null, nextKey = page.nextCursor)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
