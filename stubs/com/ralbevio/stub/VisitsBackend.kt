// The visits part of the GraphQL back end stand-in (GraphqlServer hands it these operations): it keeps the
// members, their visits (service deliveries) with their states and cost estimates, and answers from them.
package com.ralbevio.stub

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The answer method dispatches on the operation name, reads its ids from the variables, and gives
 * back a response map holding either a data object or a null data with an errors list holding one
 * message. Operations on one visit find it by id through visit(), which gives an error when no
 * visit matches. CancelVisit only changes an upcoming, cancellable visit, setting its status to
 * cancelled, so later listings and details no longer show it as upcoming or cancellable.
 */
class VisitsBackend {
    /** A member: their account id, name, and the accounts whose visits they may see (their children). */
    data class Member(val accountId: String, val name: String, val related: List<String> = emptyList())

    /** A visit of [patientId]; [status] "upcoming", "past" or "cancelled"; [startDate] ISO-8601. */
    data class Visit(
        val id: String,
        val patientId: String,
        val title: String,
        val providerName: String,
        val startDate: String?,
        var status: String = "upcoming",
        val visitType: String? = "Urgent Care",
        val visitMode: String = "video",
        val phoneNumber: String? = null,
        val cost: String? = null,
        val duration: String? = "15 minutes",
        val paymentMethod: String? = null,
        val isCancellable: Boolean = true,
        val patientInstructions: String? = null,
        val lateCancellationFee: Int? = null,
        val taskId: String? = null,
        val referrals: List<Map<String, String?>> = emptyList(),
        val nextStepsActions: List<Map<String, Any?>>? = null,
        val costEstimate: Map<String, String?>? = null,
    )

    val members = ConcurrentHashMap<String, Member>()
    /** The account the app's caller is signed in as. */
    @Volatile var signedInAccountId: String? = null
    val visits = CopyOnWriteArrayList<Visit>()
    /** Next steps (title, description, url) per account. */
    val nextSteps = ConcurrentHashMap<String, List<Map<String, String?>>>()

    fun answer(operation: String, variables: JsonObject): Map<String, Any?> = when (operation) {
        "RelatedMembers" -> relatedMembers(variables.getAsJsonObject("input").get("accountID").string())
        "VisitsListing" -> listing(variables.get("memberId").asString, variables.getAsJsonArray("serviceDeliveryIds")?.map { it.asString }.orEmpty())
        "VisitDetail" -> visit(variables.get("serviceDeliveryId").asString) { data("visit" to detail(it)) }
        "CancelVisit" -> visit(variables.getAsJsonObject("input").get("pxServiceDeliveryId").asString) { visit ->
            if (visit.status != "upcoming" || !visit.isCancellable) error("Visit ${visit.id} cannot be cancelled")
            else {
                visit.status = "cancelled"
                data("cancelPxServiceDelivery" to mapOf("success" to true))
            }
        }
        "VisitCostEstimate" -> visit(variables.get("serviceDeliveryId").asString) { visit ->
            visit.costEstimate?.let { data("costEstimate" to it) } ?: error("No cost estimate for ${visit.id}")
        }
        "VirtualVisitDetails" -> visit(variables.getAsJsonObject("input").get("serviceDelivery").asString) { visit ->
            data("virtualVisitDetails" to mapOf("patient" to mapOf("id" to visit.patientId), "visit" to mapOf("visitType" to visit.visitType)))
        }
        else -> error("Unknown operation $operation")
    }

    private fun relatedMembers(accountId: String?): Map<String, Any?> {
        val member = members[accountId ?: signedInAccountId ?: return error("No member signed in")]
            ?: return error("No member $accountId")
        val related = member.related.mapNotNull { members[it] }.map { mapOf("accountId" to it.accountId, "name" to it.name) }
        return data("relatedMembers" to mapOf("loggedInUser" to mapOf("accountId" to member.accountId, "name" to member.name), "members" to related))
    }

    private fun listing(memberId: String, ids: List<String>): Map<String, Any?> {
        if (!members.containsKey(memberId)) return error("No member $memberId")
        val own = visits.filter { it.patientId == memberId && (ids.isEmpty() || it.id in ids) }
        fun summaries(status: String) = own.filter { it.status == status }.sortedBy { it.startDate }
            .map { mapOf("id" to it.id, "title" to it.title, "providerName" to it.providerName, "startDate" to it.startDate, "status" to it.status) }
        return data("visits" to mapOf(
            "nextSteps" to nextSteps[memberId].orEmpty(),
            "upcoming" to summaries("upcoming"),
            "page" to mapOf("items" to summaries("past")),
        ))
    }

    private fun detail(visit: Visit): Map<String, Any?> = mapOf(
        "id" to visit.id, "title" to visit.title, "visitType" to visit.visitType, "providerName" to visit.providerName,
        "providerPhotoUrl" to null, "patientName" to members[visit.patientId]?.name, "startDate" to visit.startDate,
        "isPast" to (visit.status == "past"), "visitMode" to visit.visitMode, "phoneNumber" to visit.phoneNumber,
        "paymentMethod" to visit.paymentMethod, "cost" to visit.cost, "duration" to visit.duration, "practitionerId" to null,
        "taskId" to visit.taskId, "visitActionText" to null, "isCancellable" to (visit.isCancellable && visit.status == "upcoming"),
        "patientInstructions" to visit.patientInstructions, "lateCancellationFee" to visit.lateCancellationFee,
        "referrals" to visit.referrals,
        "nextSteps" to visit.nextStepsActions?.let { mapOf("title" to "Next steps", "actions" to it) },
        "cancelVisitCopy" to null,
    )

    private fun visit(id: String, answer: (Visit) -> Map<String, Any?>): Map<String, Any?> =
        visits.firstOrNull { it.id == id }?.let(answer) ?: error("No visit $id")

    private fun JsonElement?.string(): String? = this?.takeIf { !it.isJsonNull }?.asString

    private fun data(vararg fields: Pair<String, Any?>) = mapOf("data" to mapOf(*fields))

    private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    companion object {
        val OPERATIONS = setOf("RelatedMembers", "VisitsListing", "VisitDetail", "CancelVisit", "VisitCostEstimate", "VirtualVisitDetails")
    }
}
