/*
 * Fetches one prescription by id on the io dispatcher and returns it in a Result.
 */
package usecase

import com.apollographql.apollo3.ApolloClient
import com.ralbevio.feature.postvisit.prescriptions.data.PrescriptionDetailsQuery
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Fetches a prescription's details from the GraphQL back end; one the back end does not give fails. */
class PrescriptionDetailsUseCase @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * runCatching turns thrown network errors into a failed Result too.
     */
    suspend operator fun invoke(prescriptionId: String): Result<PrescriptionDetailsQuery.Prescription> = runCatching {
        withContext(dispatcherProvider.io) {
            val response = apolloClient.query(PrescriptionDetailsQuery(prescriptionId)).execute()
            // A response with any errors fails even if it has data; the message is the first
            // error's, or one that names the missing id.
            response.data?.prescription?.takeIf { !response.hasErrors() }
                ?: throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "No prescription $prescriptionId")
        }
    }
}
