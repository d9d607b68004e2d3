/*
 * Sends the two call-flow GraphQL mutations through Apollo and returns each outcome as an Either
 * instead of throwing. CallService builds a mutation object from its arguments and runs it with
 * executeSafely. Each mutation class supplies its operation name, its document text and its
 * variables, wrapped under a single "input" key, and hands GsonMutation the Data class that
 * describes the response it reads.
 */
package callservice

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.grandrounds.data.remote.util.GsonMutation
import javax.inject.Inject

/** The call-flow operations: starting a visit's call flow, the member's confirmed location. */
class CallService @Inject constructor(private val apolloClient: ApolloClient) {
    /**
     * A Left carries the GraphqlCallError, which CallRepositoryImpl turns into a thrown exception.
     */
    suspend fun startCallFlow(taskId: String, serviceDeliveryId: String): Either<GraphqlCallError, StartCallFlowMutation.Data> =
        apolloClient.mutation(StartCallFlowMutation(taskId, serviceDeliveryId)).executeSafely()

    /**
     * A null state is still sent, as a null userSelectedState entry in the input map.
     */
    suspend fun endUserLocationTask(flowId: String, userSelectedState: String?): Either<GraphqlCallError, EndUserLocationTaskMutation.Data> =
        apolloClient.mutation(EndUserLocationTaskMutation(flowId, userSelectedState)).executeSafely()
}

/** Starts the call flow of a visit's task (StartCallFlowInput). */
class StartCallFlowMutation(val taskId: String, val serviceDeliveryId: String) :
    GsonMutation<StartCallFlowMutation.Data>("StartCallFlow", DOCUMENT, Data::class.java) {
    /**
     * The keys use the input's ID spelling (taskID, serviceDeliveryID), not the property names,
     * and match the single $input variable the document declares.
     */
    override val variables get() = mapOf("input" to mapOf("taskID" to taskId, "serviceDeliveryID" to serviceDeliveryId))

    data class Data(val startCallFlow: Result?) : Mutation.Data
    data class Result(val success: Boolean)

    private companion object {
        /**
         * The selection asks only for success, so Result holds that field alone.
         */
        const val DOCUMENT = "mutation StartCallFlow(\$input: StartCallFlowInput!) { startCallFlow(input: \$input) { success } }"
    }
}

/** The location step of a call flow: the state the member says they are in (none: only asks for the step). */
class EndUserLocationTaskMutation(val flowId: String, val userSelectedState: String?) :
    GsonMutation<EndUserLocationTaskMutation.Data>("EndUserLocationTask", DOCUMENT, Data::class.java) {
    override val variables get() = mapOf("input" to mapOf("flowID" to flowId, "userSelectedState" to userSelectedState))

    data class Data(val endUserLocationTask: Result?) : Mutation.Data
    /**
     * nextTask is the raw step name. CallRepositoryImpl maps it to a FlowControlTask, and any name
     * it does not list gives null.
     */
    data class Result(val success: Boolean, val nextTask: String?)

    private companion object {
        const val DOCUMENT = "mutation EndUserLocationTask(\$input: EndUserLocationTaskInput!) { endUserLocationTask(input: \$input) { success nextTask } }"
    }
}
