// The video visit part of the GraphQL back end stand-in (GraphqlServer hands it these operations): it keeps each
// visit's call (its flow's steps, the member's confirmed location and readiness, whether the provider is there)
// and the screen flows kept under a uuid, and answers from them.
package com.ralbevio.stub

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class VideoCallBackend {
    /**
     * A visit's call: [status] "waiting" until the provider joins ("ready"), then "ended" or "cancelled";
     * [needsLocation]: the flow first asks which state the member is in.
     */
    data class Call(
        val serviceDeliveryId: String,
        val taskId: String,
        val providerName: String,
        val needsLocation: Boolean = false,
        var status: String = "waiting",
        var started: Boolean = false,
        var memberReady: Boolean = false,
        var confirmedState: String? = null,
        val sessionName: String = "session-$serviceDeliveryId",
        val token: String = "token-$serviceDeliveryId",
        val tips: List<String> = listOf("Find a quiet, well-lit place."),
        /** Where the member goes once the call flow is over (a screen flow's data). */
        val next: Map<String, Any?> = mapOf("__typename" to "HomeScreenFlowData", "toastMessage" to null),
    )

    val calls = ConcurrentHashMap<String, Call>()
    /** Screen flows by uuid (each a screen flow's data: its __typename and fields). */
    val screenFlows = ConcurrentHashMap<String, Map<String, Any?>>()

    fun answer(operation: String, variables: JsonObject): Map<String, Any?> = when (operation) {
        "ScreenFlowForUUID" -> variables.getAsJsonObject("input").get("uuid").asString.let { uuid ->
            screenFlows[uuid]?.let { data("screenFlowForUUID" to mapOf("data" to it)) } ?: error("No screen flow $uuid")
        }
        "StartCallFlow" -> call(variables.getAsJsonObject("input").get("serviceDeliveryID").asString) { call ->
            if (call.taskId != variables.getAsJsonObject("input").get("taskID").asString) error("No task for this visit")
            else {
                call.started = true
                data("startCallFlow" to mapOf("success" to true))
            }
        }
        "CallFlowTask" -> call(variables.get("serviceDeliveryID").asString) { call ->
            val steps = listOfNotNull("LOCATION".takeIf { call.needsLocation && call.confirmedState == null }, "PERMISSIONS", "WAITING_ROOM", "VIDEO", "DONE")
            val completed = variables.get("completed").string()
            val type = if (completed == null) steps.first() else steps.getOrElse(steps.indexOf(completed) + 1) { "DONE" }
            data("callFlowTask" to mapOf("type" to type, "flowID" to "flow-${call.serviceDeliveryId}", "next" to call.next.takeIf { type == "DONE" }))
        }
        "EndUserLocationTask" -> variables.getAsJsonObject("input").let { input ->
            call(input.get("flowID").asString.removePrefix("flow-")) { call ->
                val state = input.get("userSelectedState").string()
                if (state != null) call.confirmedState = state
                data("endUserLocationTask" to mapOf("success" to true, "nextTask" to "PERMISSIONS"))
            }
        }
        "VideoCall" -> call(variables.get("serviceDeliveryId").asString) { call ->
            data("videoCall" to mapOf(
                "id" to call.serviceDeliveryId, "status" to call.status, "sessionName" to call.sessionName, "token" to call.token,
                "userName" to "Member", "providerName" to call.providerName, "providerPhotoUrl" to null, "waitTimeMinutes" to 5,
                "tips" to call.tips,
            ))
        }
        "MemberReady" -> call(variables.get("serviceDeliveryId").asString) { call ->
            call.memberReady = true
            data("result" to mapOf("success" to true))
        }
        "CancelCall" -> call(variables.get("serviceDeliveryId").asString) { call ->
            val cancellable = call.status == "waiting"
            if (cancellable) call.status = "cancelled"
            data("result" to mapOf("success" to cancellable))
        }
        else -> error("Unknown operation $operation")
    }

    private fun call(id: String, answer: (Call) -> Map<String, Any?>): Map<String, Any?> = calls[id]?.let(answer) ?: error("No call for visit $id")

    private fun JsonElement?.string(): String? = this?.takeIf { !it.isJsonNull }?.asString

    private fun data(vararg fields: Pair<String, Any?>) = mapOf("data" to mapOf(*fields))

    private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    companion object {
        val OPERATIONS = setOf("ScreenFlowForUUID", "StartCallFlow", "CallFlowTask", "EndUserLocationTask", "VideoCall", "MemberReady", "CancelCall")
    }
}
