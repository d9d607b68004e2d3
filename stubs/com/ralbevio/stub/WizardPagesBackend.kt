// Stand-in for the part of the app's GraphQL back end (not reachable here) that fills the wizard's scheduling,
// pharmacy, lab, benefits and sponsor pages: it keeps practitioners with their open slots, pharmacies and labs by
// ZIP code, sponsors and plans, fills each such page from them and from the run's earlier answers, and books the
// slot a member chooses (a booked slot is no longer offered).
package com.ralbevio.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class WizardPagesBackend {
  /** An appointment a practitioner offers; [bookedBy] is the run that booked it. */
  class Slot(val token: String, val time: String, @Volatile var bookedBy: String? = null)

  data class Practitioner(val id: String, val name: String, val slots: List<Slot>, val miniBio: String? = null)

  /** A pharmacy or a lab ([kind] "PHARMACY" or "LAB") at [zipCode]. */
  data class Place(val id: String, val kind: String, val name: String, val address: String, val zipCode: String)

  val practitioners = ConcurrentHashMap<String, Practitioner>()
  val places = CopyOnWriteArrayList<Place>()
  /** The sponsors (employers, plans' payers) a member may choose, by id. */
  val sponsors = ConcurrentHashMap<String, String>()

  /** How far (difference of ZIP codes) a place may be from the searched code to be found. */
  var searchRadius = 20

  private val gson = Gson()

  /** The slot booked with [token], if any. */
  fun slot(token: String): Slot? = practitioners.values.flatMap { it.slots }.firstOrNull { it.token == token }

  /**
   * The page to send for [page] (a page's JSON as the wizard keeps it) in the run [execution], whose earlier
   * answers are [answers] ("PAGE_TYPE form", by page number): pages of the kinds kept here get their
   * lists from the data above; other pages are sent as they are.
   */
  fun fill(page: JsonObject, execution: String, answers: Map<Int, String>): JsonObject {
    val type = page.get("supportedPage")?.asString
    return when (type) {
      "BY_TIME_CALENDAR_PAGE" -> page.apply { context("byTimeCalendarPageContext").add("days", openDays(page)) }
      "PRACTITIONER_LIST_V2" -> page.apply { context("practitionerListV2Context").add("practitioners", listed()) }
      "PRACTITIONER_DETAIL" -> page.apply {
        val details = context("practitionerDetailContext")
        listed().map { it.asJsonObject }.firstOrNull { it.get("id").asString == details.get("id")?.asString }
          ?.entrySet()?.forEach { (key, value) -> if (key != "id") details.add(key, value) }
      }
      "PHARMACY_RESULTS_PAGE" -> {
        val found = near("PHARMACY", lastAnswer(answers, "PHARMACY_SEARCH_PAGE")?.get("zipCode")?.asString)
        if (found.isEmpty() && page.has("emptyPage")) page.getAsJsonObject("emptyPage")
        else page.apply { context("pharmacyResultsPageContext").add("pharmacies", gson.toJsonTree(found.map(::row))) }
      }
      "LAB_SEARCH_RESULTS_PAGE" -> {
        val zip = lastAnswer(answers, "LAB_SEARCH_PAGE")?.get("zipCode")?.takeUnless { it.isJsonNull }?.asString
        page.apply { context("labSearchResultsPageContext").add("labs", gson.toJsonTree(near("LAB", zip).map(::row))) }
      }
      else -> page
    }
  }

  /**
   * Takes the answer [form] the run [execution] gave to a page of kind [pageType]; a chosen slot is booked, and
   * one booked already is refused (an error message), as is an unknown one.
   */
  fun submitted(pageType: String, form: JsonObject, execution: String): String? {
    if (pageType !in listOf("BY_TIME_CALENDAR_PAGE", "PRACTITIONER_LIST_V2", "PRACTITIONER_DETAIL")) return null
    val slot = slot(form.get("appointmentToken")?.asString ?: "") ?: return "No such appointment"
    synchronized(slot) {
      if (slot.bookedBy != null && slot.bookedBy != execution) return "This appointment is no longer available"
      slot.bookedBy = execution
    }
    return null
  }

  private fun JsonObject.context(name: String): JsonObject =
    getAsJsonObject(name) ?: JsonObject().also { add(name, it) }

  /** The practitioners with their open slots. */
  private fun listed(): JsonArray = gson.toJsonTree(practitioners.values.sortedBy { it.name }.map { practitioner ->
    mapOf("id" to practitioner.id, "name" to practitioner.name, "biography" to practitioner.miniBio?.let { mapOf("miniBio" to it) }, "appointments" to practitioner.slots.filter { it.bookedBy == null }.map {
      mapOf("appointmentTime" to it.time, "appointmentToken" to it.token, "canBook" to true)
    })
  }).asJsonArray

  /** The open slots of the page's practitioner ("practitionerId"), by day. */
  private fun openDays(page: JsonObject): JsonArray {
    val practitioner = practitioners[page.get("practitionerId")?.asString] ?: return JsonArray()
    val open = practitioner.slots.filter { it.bookedBy == null }
    val days = open.groupBy { it.time.substringBefore('T') }.toSortedMap().map { (date, slots) ->
      mapOf("date" to date, "appointments" to slots.map {
        mapOf("appointmentTime" to it.time, "appointmentToken" to it.token, "canBook" to true)
      })
    }
    return gson.toJsonTree(days).asJsonArray
  }

  /** Places of [kind] within [searchRadius] of [zipCode], nearest first. */
  private fun near(kind: String, zipCode: String?): List<Pair<Place, Int>> {
    val zip = zipCode?.toIntOrNull() ?: return emptyList()
    return places.filter { it.kind == kind }
      .mapNotNull { place -> place.zipCode.toIntOrNull()?.let { place to abs(it - zip) } }
      .filter { it.second <= searchRadius }
      .sortedBy { it.second }
  }

  private fun row(found: Pair<Place, Int>) =
    mapOf("id" to found.first.id, "name" to found.first.name, "address" to found.first.address)

  private fun lastAnswer(answers: Map<Int, String>, pageType: String): JsonObject? =
    answers.entries.sortedBy { it.key }.map { it.value }.lastOrNull { it.startsWith("$pageType ") }
      ?.let { gson.fromJson(it.substringAfter(' '), JsonObject::class.java) }
}
