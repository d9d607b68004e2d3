/*
 * Wraps each visits operation in one suspend call on the injected Apollo client, returning an
 * Either whose left side is a GraphqlCallError. The listing, detail and cost estimate queries set
 * the HTTP fetch policy to NetworkOnly before executing; the cancel mutation sets no policy. The
 * listing keeps the full ApolloResponse, while the detail, cancel and cost calls return only their
 * Data. The methods share no state beyond the client, so they can be called in any order.
 */
package visitsservice

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import com.ralbevio.core.network.graphql.extensions.executeResponseSafely
import com.ralbevio.core.network.graphql.extensions.executeSafely
import javax.inject.Inject

/** The visits operations on the app's GraphQL client; visits change, so reads always go to the network. */
class VisitsService @Inject constructor(val apolloClient: ApolloClient) {
    /**
     * Returns the whole ApolloResponse rather than only its data, so a caller can read the
     * response's errors beside the data; getPastVisits returns this same result.
     */
    suspend fun getVisitsListing(memberId: String, userId: String, serviceDeliveryIds: List<String>):
        Either<GraphqlCallError, ApolloResponse<VisitsListingQuery.Data>> =
        apolloClient.query(VisitsListingQuery(memberId, userId, serviceDeliveryIds))
            .httpFetchPolicy(HttpFetchPolicy.NetworkOnly).executeResponseSafely()

    /** The listing whose page holds the past visits. */
    suspend fun getPastVisits(memberId: String, userId: String, serviceDeliveryIds: List<String>) =
        getVisitsListing(memberId, userId, serviceDeliveryIds)

    suspend fun getVisitDetail(serviceDeliveryId: String): Either<GraphqlCallError, VisitDetailQuery.Data> =
        apolloClient.query(VisitDetailQuery(serviceDeliveryId)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).executeSafely()

    /**
     * The one mutation here, and the one call that sets no fetch policy: it goes out as the client
     * is configured.
     */
    suspend fun cancelVisit(serviceDeliveryId: String): Either<GraphqlCallError, CancelVisitMutation.Data> =
        apolloClient.mutation(CancelVisitMutation(serviceDeliveryId)).executeSafely()

    /**
     * Same shape as getVisitDetail: one delivery id in, only the query's Data out on success.
     */
    suspend fun getCostEstimate(serviceDeliveryId: String): Either<GraphqlCallError, VisitCostEstimateQuery.Data> =
        apolloClient.query(VisitCostEstimateQuery(serviceDeliveryId)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).executeSafely()
}
