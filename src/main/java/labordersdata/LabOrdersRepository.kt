/*
 * Fetches the member's open lab orders and lab results one cursor page at a time over Apollo
 * GraphQL, on the I/O dispatcher. Both public methods hand their query to fetchPage, which runs
 * it, fails on errors or missing data, and returns the edge nodes with the next cursor. Each
 * method then turns the nodes into summaries. CursorPager calls them with its key and load size.
 */
package labordersdata

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.ralbevio.feature.postvisit.laborders.data.LabConnection
import com.ralbevio.feature.postvisit.laborders.data.LabOpenOrdersQuery
import com.ralbevio.feature.postvisit.laborders.data.LabResultsQuery
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import labdata.LabOrderSummary
import labdata.LabPage
import labdata.LabResultSummary

/** The member's lab orders and results from the GraphQL back end. */
class LabOrdersRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The query takes (first, after) while this method takes (after, first), so keep that order
     * when editing. A null name becomes an empty string.
     */
    suspend fun openOrders(after: String?, first: Int): LabPage<LabOrderSummary> =
        apolloClient.fetchPage(LabOpenOrdersQuery(first, after), dispatcherProvider.io) { it.clinicalLabOrders }
            .let { (nodes, next) -> LabPage(nodes.map { LabOrderSummary(it.id, it.name.orEmpty(), it.orderedAt, it.labName) }, next) }

    /**
     * Same flow as openOrders, for results. Status and resultedAt pass through as given, null
     * included.
     */
    suspend fun results(after: String?, first: Int): LabPage<LabResultSummary> =
        apolloClient.fetchPage(LabResultsQuery(first, after), dispatcherProvider.io) { it.clinicalLabResults }
            .let { (nodes, next) -> LabPage(nodes.map { LabResultSummary(it.id, it.name.orEmpty(), it.resultedAt, it.status) }, next) }
}

/** One page's nodes of [query]'s connection and the next cursor; an answer with errors (or none) fails. */
suspend fun <D : Query.Data, N> ApolloClient.fetchPage(
    query: Query<D>,
    dispatcher: CoroutineDispatcher,
    connection: (D) -> LabConnection<N>?,
): Pair<List<N>, String?> = withContext(dispatcher) {
    // execute() suspends, and it runs on the dispatcher passed in because of the surrounding
    // withContext.
    val response = query(query).execute()
    val data = response.data
    // An answer that carries errors throws even when it also has data, so a partial page is never
    // returned.
    if (data == null || response.hasErrors()) {
        // The message comes from the first error, or is "No data". In CursorPager the exception
        // becomes LoadResult.Error.
        throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "No data")
    }
    val page = connection(data)
    // A cursor is returned only while hasNextPage is true. For example, hasNextPage false with
    // endCursor "c" gives null, and a null cursor ends paging.
    val next = page?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
    // A null connection gives an empty list and a null cursor. Edges whose node is null are
    // dropped.
    page?.edges.orEmpty().mapNotNull { it.node } to next
}
