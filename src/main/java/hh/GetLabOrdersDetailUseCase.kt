package hh

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.ralbevio.feature.postvisit.laborders.data.LabOrderDetailsQuery
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** A lab order as its details page shows it. */
data class LabOrderDetails(
    val id: String,
    val name: String,
    val orderedAt: String?,
    val labName: String?,
    val labAddress: String?,
    val instructions: List<String>,
    val tests: List<String>,
)

/** Fetches a lab order's details from the GraphQL back end; an order the back end does not give fails. */
class GetLabOrdersDetailUseCase @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(orderId: String, context: Context): Result<LabOrderDetails> = runCatching {
        withContext(dispatcherProvider.io) {
            val response = apolloClient.query(LabOrderDetailsQuery(orderId)).execute()
            val order = response.data?.clinicalLabOrder?.takeIf { !response.hasErrors() }
                ?: throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "No lab order $orderId")
            LabOrderDetails(order.id, order.name.orEmpty(), order.orderedAt, order.labName, order.labAddress,
                order.instructions.orEmpty(), order.tests.orEmpty())
        }
    }
}
