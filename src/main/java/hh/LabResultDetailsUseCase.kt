package hh

import com.apollographql.apollo3.ApolloClient
import com.ralbevio.feature.postvisit.laborders.data.LabResultDetailsQuery
import dispatchers.DispatcherProvider
import hb.Preferences
import hb.PreferencesLoaded
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** A lab result as its details page shows it. */
data class LabResultDetails(
    val id: String,
    val name: String,
    val resultedAt: String?,
    val providerName: String?,
    val providerNote: String?,
    val reportUrl: String?,
    val tests: List<LabResultDetailsQuery.Test>,
)

/** Fetches a lab result's details from the GraphQL back end; a result the back end does not give fails. */
class LabResultDetailsUseCase @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun getLabResultDetails(resultId: String?): Result<Preferences> = runCatching {
        withContext(dispatcherProvider.io) {
            val response = apolloClient.query(LabResultDetailsQuery(resultId.orEmpty())).execute()
            val result = response.data?.clinicalLabResult?.takeIf { !response.hasErrors() }
                ?: throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "No lab result $resultId")
            PreferencesLoaded(
                LabResultDetails(result.id, result.name.orEmpty(), result.resultedAt, result.providerName,
                    result.providerNote, result.reportUrl, result.tests.orEmpty()),
            )
        }
    }
}
