/*
 * Turns one account's readings of one vital into a Paging 3 flow that the repository fills a page
 * at a time. Dagger builds it through the assisted factory, with the account and vital given by
 * the caller. Each flow gets a paging source that asks the repository for one page per load.
 */
package pager

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import model.VitalType
import model.VitalsDetail
import repository.VitalsDetailsListRepository

/** Makes the paged list of one vital's readings for one account; null for a vital the back end keeps no readings of. */
class DetailsPagerFactory @AssistedInject constructor(
    private val repository: VitalsDetailsListRepository,
    val dispatcherProvider: DispatcherProvider,
    @Assisted private val accountId: String,
    @Assisted private val vitalType: VitalType,
) {
    /**
     * Every call builds a new Pager and flow, so a screen should collect one flow rather than
     * calling this again on each recomposition.
     */
    operator fun invoke(): Flow<PagingData<VitalsDetail>>? {
        // A vital with no category gets no flow at all, and the caller must handle the null.
        if (vitalType.category == null) return null
        // Pager calls this lambda again on each invalidation, so every refresh gets a fresh paging
        // source.
        return Pager(PagingConfig(pageSize = PAGE_SIZE)) { DetailsPagingSource() }.flow
    }

    private inner class DetailsPagingSource : PagingSource<String, VitalsDetail>() {
        /**
         * The key is null on the first load. A repository failure becomes an error result, and a
         * success becomes a page with that answer's next key.
         */
        override suspend fun load(params: LoadParams<String>): LoadResult<String, VitalsDetail> =
            repository.getDetails(accountId, vitalType, params.loadSize, params.key).fold(
                { LoadResult.Error(it) },
                { (details, next) -> LoadResult.Page(details, prevKey = null, nextKey = next) },
            )

        /**
         * With no refresh key, a refresh always reloads from the first page.
         */
        override fun getRefreshKey(state: PagingState<String, VitalsDetail>): String? = null
    }

    private companion object {
        /**
         * With Paging's defaults, the first load asks for three pages' worth, which is 60
         * readings, and later loads ask for 20.
         */
        const val PAGE_SIZE = 20
    }
}

@AssistedFactory
interface VitalsDetailPagerFactory {
    /**
     * The caller supplies the account and vital, and Dagger injects the repository and dispatcher
     * provider.
     */
    fun create(accountId: String, vitalType: VitalType): DetailsPagerFactory
}
