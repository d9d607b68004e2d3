// Stand-in for the post-visit and action center parts of the app's GraphQL back end: keeps the member's lab orders and
// results, prescriptions and action center cards, and answers the lists' operations from them, a page at a time (the
// cursor is the last row's index), and the card updates (read, dismissed, snoozed), which change the kept cards.
package com.ralbevio.stub

import com.google.gson.JsonObject

class PostVisitBackend {
  /** A lab order; [open] while it waits for its results; the lab's [labAddress], how to prepare, the tests ordered. */
  data class LabOrder(
    val id: String, val name: String, val orderedAt: String, val labName: String, val open: Boolean = true,
    val labAddress: String? = null, val instructions: List<String> = emptyList(), val tests: List<String> = emptyList(),
  )
  /** A lab result, with the ordering provider's note and its tests (name, value, reference range). */
  data class LabResult(
    val id: String, val name: String, val resultedAt: String, val status: String,
    val providerName: String? = null, val providerNote: String? = null, val tests: List<Triple<String, String?, String?>> = emptyList(),
  )

  /** A prescription; [medicationName] null while the pharmacy has not named it. */
  data class Prescription(
    val id: String, val medicationName: String?, val dosage: String?, val prescribedAt: String,
    val instructions: String? = null, val prescriberName: String? = null, val pharmacyName: String? = null,
  )

  /** An action center card in the section [section]; [pairedWith] shows beside it. */
  data class ActionCard(
    val id: String, val section: String, val title: String, val body: String? = null, val buttonText: String? = null,
    val screenFlow: String? = null, var read: Boolean = false, var dismissed: Boolean = false, var snoozedUntil: String? = null,
    val pairedWith: ActionCard? = null,
  )

  val actionCards = java.util.concurrent.CopyOnWriteArrayList<ActionCard>()
  /** The reason given with each dismissal, by card id. */
  val dismissalReasons = java.util.concurrent.ConcurrentHashMap<String, String>()
  /** A claim of the member [memberId], in the care [category] (Medical, Pharmacy, Dental, Vision). */
  data class Claim(
    val id: String, val memberId: String, val category: String, val title: String, val patientFirstName: String,
    val patientLastName: String, val serviceDate: String, val yourResponsibility: String? = null,
  )

  val claims = java.util.concurrent.CopyOnWriteArrayList<Claim>()
  /** The members whose claims the account sees (member id to first name). */
  val claimAccounts = java.util.concurrent.ConcurrentHashMap<String, String>()
  val prescriptions = java.util.concurrent.CopyOnWriteArrayList<Prescription>()
  val labOrders = java.util.concurrent.CopyOnWriteArrayList<LabOrder>()
  val labResults = java.util.concurrent.CopyOnWriteArrayList<LabResult>()
  /** Files served for download (path to bytes), under [filesBase]: a lab result's report is "lab-results/<id>.pdf". */
  val files = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
  @Volatile var filesBase = ""
  /** When set, the lab lists answer with this error. */
  @Volatile var labError: String? = null

  /** The answer to [operation], or null when it is not one of these. */
  fun answer(operation: String?, variables: JsonObject): Map<String, Any?>? = when (operation) {
    "LabOpenOrders" -> labError?.let(::error) ?: page("clinicalLabOrders", labOrders.filter { it.open }, variables) {
      mapOf("id" to it.id, "name" to it.name, "orderedAt" to it.orderedAt, "labName" to it.labName)
    }
    "LabResults" -> labError?.let(::error) ?: page("clinicalLabResults", labResults.sortedByDescending { it.resultedAt }, variables) {
      mapOf("id" to it.id, "name" to it.name, "resultedAt" to it.resultedAt, "status" to it.status)
    }
    "LabResultDetails" -> labResults.firstOrNull { it.id == variables.get("id").asString }?.let {
      mapOf("data" to mapOf("clinicalLabResult" to mapOf(
        "id" to it.id, "name" to it.name, "resultedAt" to it.resultedAt, "providerName" to it.providerName,
        "providerNote" to it.providerNote,
        "reportUrl" to "lab-results/${it.id}.pdf".takeIf { path -> files.containsKey(path) }?.let { path -> filesBase + path },
        "tests" to it.tests.map { (name, value, range) -> mapOf("name" to name, "value" to value, "referenceRange" to range) },
      )))
    } ?: error("No lab result ${variables.get("id").asString}")
    "LabOrderDetails" -> labOrders.firstOrNull { it.id == variables.get("id").asString }?.let {
      mapOf("data" to mapOf("clinicalLabOrder" to mapOf("id" to it.id, "name" to it.name, "orderedAt" to it.orderedAt,
        "labName" to it.labName, "labAddress" to it.labAddress, "instructions" to it.instructions, "tests" to it.tests)))
    } ?: error("No lab order ${variables.get("id").asString}")
    "PrescriptionDetails" -> prescriptions.firstOrNull { it.id == variables.get("id").asString }?.let {
      mapOf("data" to mapOf("prescription" to mapOf("id" to it.id, "medicationName" to it.medicationName,
        "dosage" to it.dosage, "instructions" to it.instructions, "prescribedAt" to it.prescribedAt,
        "prescriberName" to it.prescriberName, "pharmacyName" to it.pharmacyName)))
    } ?: error("No prescription ${variables.get("id").asString}")
    "PrescriptionsHistory" -> page("prescriptions", prescriptions.sortedByDescending { it.prescribedAt }, variables) {
      mapOf("id" to it.id, "medicationName" to it.medicationName, "dosage" to it.dosage, "prescribedAt" to it.prescribedAt)
    }
    "ActionCenterCards" -> mapOf("data" to mapOf("actionCenterCards" to mapOf("sections" to
      actionCards.filter { !it.dismissed && it.snoozedUntil == null }.groupBy { it.section }.map { (title, cards) ->
        mapOf("title" to title, "cards" to cards.map { card(it) + mapOf("pairedWith" to it.pairedWith?.let(::card)) })
      })))
    "ClaimsHistory" -> claimsHistory(variables)
    "UpdateActionCenterCard" -> updateCard(variables.getAsJsonObject("input"))
    else -> null
  }

  private fun claimsHistory(variables: JsonObject): Map<String, Any?> {
    val filters = variables.getAsJsonObject("filters")
    fun set(name: String) = filters?.get(name)?.takeIf { !it.isJsonNull }?.asJsonArray?.map { it.asString }?.toSet()
    val members = set("memberIds")
    val categories = set("categories")
    val kept = claims.filter { (members == null || it.memberId in members) && (categories == null || it.category in categories) }
      .sortedByDescending { it.serviceDate }
    val page = (page("claims", kept, variables) {
      mapOf("id" to it.id, "category" to it.category, "title" to it.title, "patientFirstName" to it.patientFirstName,
        "patientLastName" to it.patientLastName, "memberId" to it.memberId, "serviceDate" to it.serviceDate,
        "yourResponsibility" to it.yourResponsibility, "lineItems" to emptyList<Any>())
    }["data"] as Map<*, *>)["claims"] as Map<*, *>
    val pageInfo = page["pageInfo"] as Map<*, *>
    return mapOf("data" to mapOf("claimsHistory" to mapOf(
      "accounts" to claimAccounts.map { (id, name) -> mapOf("memberId" to id, "firstName" to name) },
      "claims" to (page["edges"] as List<*>).map { (it as Map<*, *>)["node"] },
      "endCursor" to pageInfo["endCursor"], "hasNextPage" to pageInfo["hasNextPage"],
    )))
  }

  private fun card(card: ActionCard) = mapOf(
    "id" to card.id, "title" to card.title, "body" to card.body, "buttonText" to card.buttonText,
    "screenFlow" to card.screenFlow, "read" to card.read, "remindMeLaterReminderTime" to "tomorrow",
  )

  private fun updateCard(input: JsonObject): Map<String, Any?> {
    val id = input.get("cardId").asString
    val card = actionCards.firstOrNull { it.id == id || it.pairedWith?.id == id }?.let { if (it.id == id) it else it.pairedWith }
      ?: return error("No action center card $id")
    fun flag(name: String) = input.get(name)?.asBoolean == true
    if (flag("read")) card.read = true
    if (flag("dismiss")) {
      card.dismissed = true
      input.get("reason")?.let { dismissalReasons[id] = it.asString }
    }
    input.get("reminderTime")?.let { card.snoozedUntil = it.asString }
    return mapOf("data" to mapOf("updateActionCenterCard" to mapOf("cardId" to id)))
  }

  private fun <T> page(field: String, rows: List<T>, variables: JsonObject, node: (T) -> Map<String, Any?>): Map<String, Any?> {
    val first = variables.get("first").asInt
    val start = variables.get("after")?.takeIf { !it.isJsonNull }?.asString?.toInt()?.plus(1) ?: 0
    val slice = rows.drop(start).take(first)
    val end = start + slice.size - 1
    return mapOf("data" to mapOf(field to mapOf(
      "edges" to slice.map { mapOf("node" to node(it)) },
      "pageInfo" to mapOf("endCursor" to end.toString(), "hasNextPage" to (end + 1 < rows.size)),
    )))
  }

  private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))
}
