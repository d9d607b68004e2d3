/*
 * Wraps the three video call operations on the Apollo client, each returning an Either of a
 * GraphqlCallError or the answer's data. The repository in this document unwraps each Either with
 * getOrNull, so an error there reads as no call or as false. The two state-changing calls share
 * one mutation class that differs only in its operation name and field. Only the call query sets a
 * fetch policy.
 */
package videocallservice

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.grandrounds.data.remote.util.GsonMutation
import com.ralbevio.grandrounds.data.remote.util.GsonQuery
import javax.inject.Inject

/** A visit's video call on the back end: its state, the member being ready, cancelling it. */
class VideoCallService @Inject constructor(private val apolloClient: ApolloClient) {
    /**
     * NetworkOnly skips Apollo's HTTP cache, so each read of the call's status goes to the
     * network.
     */
    suspend fun getVideoCall(serviceDeliveryId: String): Either<GraphqlCallError, VideoCallQuery.Data> =
        apolloClient.query(VideoCallQuery(serviceDeliveryId)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).executeSafely()

    /**
     * Builds "mutation MemberReady(...) { result: memberReady(...) { success } }" through
     * CallResultMutation.
     */
    suspend fun memberReady(serviceDeliveryId: String): Either<GraphqlCallError, CallResultMutation.Data> =
        apolloClient.mutation(CallResultMutation("MemberReady", "memberReady", serviceDeliveryId)).executeSafely()

    suspend fun cancelCall(serviceDeliveryId: String): Either<GraphqlCallError, CallResultMutation.Data> =
        apolloClient.mutation(CallResultMutation("CancelCall", "cancelCall", serviceDeliveryId)).executeSafely()
}

/** A visit's video call: its [VideoCall.status] ("waiting", "ready", "ended", "cancelled") and how to join it. */
class VideoCallQuery(val serviceDeliveryId: String) : GsonQuery<VideoCallQuery.Data>("VideoCall", DOCUMENT, Data::class.java) {
    /**
     * The key matches the \$serviceDeliveryId variable the document declares.
     */
    override val variables get() = mapOf("serviceDeliveryId" to serviceDeliveryId)

    /**
     * A null videoCall becomes a null call in the repository.
     */
    data class Data(val videoCall: VideoCall?) : Query.Data
    /**
     * The property names are the fields DOCUMENT selects, so adding one here needs it added there
     * too.
     */
    data class VideoCall(
        val id: String,
        val status: String,
        val sessionName: String?,
        val token: String?,
        val userName: String?,
        val providerName: String?,
        val providerPhotoUrl: String?,
        val waitTimeMinutes: Int?,
        val tips: List<String>?,
    )

    private companion object {
        /**
         * The escaped \$ keeps Kotlin from interpolating, leaving the GraphQL variable literal in
         * the document.
         */
        const val DOCUMENT = "query VideoCall(\$serviceDeliveryId: ID!) { videoCall(serviceDeliveryId: \$serviceDeliveryId) { " +
            "id status sessionName token userName providerName providerPhotoUrl waitTimeMinutes tips } }"
    }
}

/** One of the call mutations that answer a success flag ([field]: memberReady, cancelCall). */
class CallResultMutation(name: String, field: String, val serviceDeliveryId: String) :
    GsonMutation<CallResultMutation.Data>(name, "mutation $name(\$serviceDeliveryId: ID!) { result: $field(serviceDeliveryId: \$serviceDeliveryId) { success } }", Data::class.java) {
    /**
     * The key matches \$serviceDeliveryId, which stays escaped while \$name and \$field are
     * interpolated into the document.
     */
    override val variables get() = mapOf("serviceDeliveryId" to serviceDeliveryId)

    /**
     * The field is aliased "result", so this one Data reads the answers of both memberReady and
     * cancelCall.
     */
    data class Data(val result: Result?) : Mutation.Data
    /**
     * The repository compares success == true, so a missing result counts as false.
     */
    data class Result(val success: Boolean)
}
