// Stand-in for the wizard part of the app's GraphQL back end (not reachable here): it keeps wizards (their pages in
// order) and each run of one (the answers sent, page by page), and answers the wizard's operations from them.
package com.ralbevio.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class WizardBackend {
  /** A wizard: its pages in order, each a page's JSON ("supportedPage" and its own fields); [endPath] opens once it is done. */
  data class Wizard(val pages: List<JsonObject>, val endPath: String? = null)

  /** A run of a wizard: the page it stands on (from 1) and the answers sent, by page number, each "PAGE_TYPE form". */
  class Run(val wizardId: String, val launch: JsonObject) {
    @Volatile var page = 1
    val answers = ConcurrentHashMap<Int, String>()
  }

  val wizards = ConcurrentHashMap<String, Wizard>()
  /** The runs in the order they started. */
  val runs: MutableMap<String, Run> = java.util.Collections.synchronizedMap(LinkedHashMap())
  /** The wizard that follows each service delivery. */
  val nextFlows = ConcurrentHashMap<String, String>()
  /** The data that fill the scheduling, pharmacy, lab and sponsor pages (WizardPagesBackend.kt). */
  val pages = WizardPagesBackend()
  /** The member's medical history and the catalogues its pages search (MedicalHistoryBackend.kt). */
  val medicalHistory = MedicalHistoryBackend()

  private val gson = Gson()

  /** Keeps the wizard [id] with [pages] given as JSON texts. */
  fun put(id: String, vararg pages: String, endPath: String? = null) {
    wizards[id] = Wizard(pages.map { gson.fromJson(it, JsonObject::class.java) }, endPath)
  }

  /** The run of the wizard [wizardId] started last, if any. */
  fun lastRun(wizardId: String): Run? = synchronized(runs) { runs.values.lastOrNull { it.wizardId == wizardId } }

  fun answer(operation: String, variables: JsonObject): Map<String, Any?> {
    val input = variables.getAsJsonObject("input")
    return when (operation) {
      "WizardLaunch" -> {
        val id = input.get("wizardId").asString
        if (wizards[id] == null) return error("No wizard $id")
        val execution = UUID.randomUUID().toString()
        runs[execution] = Run(id, input)
        result("wizardLaunch", execution, 1)
      }
      "WizardSubmit" -> {
        val execution = input.get("wizardExecution").asString
        val run = runs[execution] ?: return error("No wizard run $execution")
        // An answer replaces the page's earlier one and drops those after it (the member went back)
        pages.submitted(input.get("distinctId").asString, gson.fromJson(input.get("form").asString, JsonObject::class.java), execution)
          ?.let { return error(it) }
        run.answers.keys.removeAll { it >= run.page }
        run.answers[run.page] = "${input.get("distinctId")?.asString} ${input.get("form").asString}"
        run.page = medicalHistory.next(run, wizards.getValue(run.wizardId), input) ?: (run.page + 1)
        result("wizardSubmit", execution, run.page)
      }
      "WizardAlign" -> {
        val execution = input.get("wizardExecution").asString
        val run = runs[execution] ?: return error("No wizard run $execution")
        val page = input.get("pageNumber").asInt
        if (page < 1 || page > run.page) return error("Page $page is not in $execution")
        run.page = page
        result("wizardAlign", execution, page)
      }
      "NextFlowControl" -> {
        val delivery = variables.get("serviceDeliveryId").asString
        val next = nextFlows[delivery] ?: return error("No flow follows $delivery")
        mapOf("data" to mapOf("nextFlowControl" to mapOf("wizardId" to next, "serviceDeliveryId" to delivery, "taskId" to null)))
      }
      else -> error("Unknown operation $operation")
    }
  }

  /** Page [number] of the run with its place in the run, or the wizard's end past its last page. */
  private fun result(field: String, execution: String, number: Int): Map<String, Any?> {
    val run = runs.getValue(execution)
    val wizard = wizards.getValue(run.wizardId)
    val answer = wizard.pages.getOrNull(number - 1)?.deepCopy()?.let { pages.fill(it, execution, run.answers) }?.apply {
      add("wizardPageContext", gson.toJsonTree(mapOf("wizardId" to run.wizardId, "executionId" to execution,
        "currentPage" to number, "backAllowed" to true)))
      medicalHistory.fill(run, this)
    }?.let { mapOf("type" to "PAGE", "page" to gson.fromJson(it, Map::class.java)) }
      ?: wizard.endPath?.let { mapOf("type" to "DEEPLINK", "deeplink" to it) }
      ?: mapOf("type" to null)
    return mapOf("data" to mapOf(field to answer))
  }

  private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))
}
