package summary

import com.apollographql.apollo3.ApolloClient
import com.ralbevio.feature.postvisit.prescriptions.data.PrescriptionsHistoryQuery
import dispatchers.DispatcherProvider
import javax.inject.Inject
import labdata.CursorPager
import labdata.LabPage
import labordersdata.fetchPage

/** A prescription as the history lists it; [medicationName] is null while the back end lacks it. */
data class PrescriptionSummary(val id: String, val medicationName: String?, val dosage: String?, val prescribedAt: String?)

/** The member's prescriptions from the GraphQL back end. */
class PrescriptionsRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun history(after: String?, first: Int): LabPage<PrescriptionSummary> =
        apolloClient.fetchPage(PrescriptionsHistoryQuery(first, after), dispatcherProvider.io) { it.prescriptions }.let { (nodes, next) ->
            LabPage(nodes.map { PrescriptionSummary(it.id, it.medicationName, it.dosage, it.prescribedAt) }, next)
        }
}

/** The member's prescriptions, page after page. */
class PrescriptionSummaryPager @Inject constructor(repository: PrescriptionsRepository) :
    CursorPager<PrescriptionSummary>(repository::history)
