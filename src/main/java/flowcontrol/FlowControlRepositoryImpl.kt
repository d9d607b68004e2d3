/*
 * Reads screen flows and call-flow steps from the back end through hand-written queries. Both
 * repository methods run their query with executeSafely and fold it into a Result. A failed
 * request becomes its exception, and a response lacking the expected data becomes a failure too.
 * Each query's document embeds ScreenFlowData.SELECTION, so the flows it returns parse into
 * ScreenFlowData and map to ScreenFlowControl. The call-flow step is always fetched from the
 * network, not the HTTP cache, since the step changes as the visit moves on.
 */
package flowcontrol

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.data.screennavigation.flowControl.domain.model.FlowControlTask
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.grandrounds.data.remote.util.GsonQuery
import javax.inject.Inject

/** Screen flows and the steps of a visit's call flow, from the back end. */
class FlowControlRepositoryImpl @Inject constructor(private val apolloClient: ApolloClient) {

    /** The screen flow kept under [uuid] (a link's flow). */
    suspend fun getScreenFlowForUUID(uuid: String): Result<ScreenFlowControl> =
        apolloClient.query(ScreenFlowForUUIDQuery(uuid)).executeSafely().fold(
            { Result.failure(it.toException()) },
            { data -> data.screenFlowForUUID?.data?.let { Result.success(it.toScreenFlowControl()) } ?: Result.failure(NoSuchElementException(uuid)) },
        )

    /** The step of the call flow of [serviceDeliveryId]'s task [taskId] that follows [completed] (none: the current one). */
    suspend fun getCallFlowTask(serviceDeliveryId: String, taskId: String, completed: FlowControlTask?): Result<FlowControlTask> =
        apolloClient.query(CallFlowTaskQuery(serviceDeliveryId, taskId, completed?.let(CallFlowTaskQuery::typeOf))).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).executeSafely().fold(
            { Result.failure(it.toException()) },
            { data -> data.callFlowTask?.toTask()?.let { Result.success(it) } ?: Result.failure(IllegalStateException("No call flow step")) },
        )
}

/** The screen flow kept under a uuid. */
class ScreenFlowForUUIDQuery(val uuid: String) :
    GsonQuery<ScreenFlowForUUIDQuery.Data>("ScreenFlowForUUID", DOCUMENT, Data::class.java) {
    /**
     * The uuid is nested under "input" to match the document's single $input argument.
     */
    override val variables get() = mapOf("input" to mapOf("uuid" to uuid))

    /**
     * If screenFlowForUUID or its data is null, the repository fails with NoSuchElementException
     * carrying the uuid.
     */
    data class Data(val screenFlowForUUID: Response?) : Query.Data
    data class Response(val data: ScreenFlowData?)

    private companion object {
        /**
         * The escaped dollar signs keep $input literal in the document instead of making it a
         * Kotlin template.
         */
        val DOCUMENT = "query ScreenFlowForUUID(\$input: ScreenFlowForUUIDInput!) { screenFlowForUUID(input: \$input) { data { ${ScreenFlowData.SELECTION} } } }"
    }
}

/** The current step of a visit's call flow ([Task.type]: LOCATION, PERMISSIONS, WAITING_ROOM, VIDEO or DONE). */
class CallFlowTaskQuery(val serviceDeliveryId: String, val taskId: String, val completed: String?) :
    GsonQuery<CallFlowTaskQuery.Data>("CallFlowTask", DOCUMENT, Data::class.java) {
    /**
     * A null completed is sent as null, which asks for the current step rather than the one after
     * a finished step.
     */
    override val variables get() = mapOf("serviceDeliveryID" to serviceDeliveryId, "taskID" to taskId, "completed" to completed)

    data class Data(val callFlowTask: Task?) : Query.Data
    /**
     * next is read only for a DONE step; flowID only for LOCATION.
     */
    data class Task(val type: String, val flowID: String?, val next: ScreenFlowData?) {
        /**
         * An unrecognised type maps to null, which the repository turns into the "No call flow
         * step" failure. For example, DONE with next null gives Finished(Home()), and LOCATION
         * with a null flowID gives LocationConfirmation("").
         */
        fun toTask(): FlowControlTask? = when (type) {
            "LOCATION" -> FlowControlTask.LocationConfirmation(flowID.orEmpty())
            "PERMISSIONS" -> FlowControlTask.PermissionsCheck
            "WAITING_ROOM" -> FlowControlTask.WaitingRoom
            "VIDEO" -> FlowControlTask.VideoVisit
            "DONE" -> FlowControlTask.Finished(next?.toScreenFlowControl() ?: ScreenFlowControl.Home())
            else -> null
        }
    }

    /**
     * typeOf gives the wire name that toTask reads back, so a completed step round-trips to the
     * same type string.
     */
    companion object {
        /** The wire name of a step. */
        fun typeOf(task: FlowControlTask): String = when (task) {
            is FlowControlTask.LocationConfirmation -> "LOCATION"
            // Steps without data are matched as single objects; steps carrying data are matched by
            // type with is.
            FlowControlTask.PermissionsCheck -> "PERMISSIONS"
            FlowControlTask.WaitingRoom -> "WAITING_ROOM"
            FlowControlTask.VideoVisit -> "VIDEO"
            is FlowControlTask.Finished -> "DONE"
        }

        /**
         * completed is declared as a nullable String, matching the null sent for "no completed
         * step".
         */
        private val DOCUMENT = "query CallFlowTask(\$serviceDeliveryID: ID!, \$taskID: ID!, \$completed: String) { " +
            "callFlowTask(serviceDeliveryID: \$serviceDeliveryID, taskID: \$taskID, completed: \$completed) { " +
            "type flowID next { ${ScreenFlowData.SELECTION} } } }"
    }
}
