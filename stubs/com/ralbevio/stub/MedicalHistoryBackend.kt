// Stand-in for the medical history part of the app's GraphQL back end (not reachable here): it keeps the allergen and
// medication catalogues and the member's allergies and medications, fills the wizard's medical history pages from them,
// and, as a page's answer arrives, updates the member's lists and picks the page that follows (WizardBackend asks it).
package com.ralbevio.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class MedicalHistoryBackend {
  data class Allergy(val id: String, val name: String, val reaction: String?, val severity: String?)
  data class Medication(val id: String, val name: String, val dosage: String?, val active: Boolean = true)

  /** The catalogues the searches look in: id to name. */
  val allergens = ConcurrentHashMap<String, String>()
  val medicationCatalogue = ConcurrentHashMap<String, String>()
  /** The member's lists, in the order they were added. */
  val allergies = CopyOnWriteArrayList<Allergy>()
  val medications = CopyOnWriteArrayList<Medication>()

  /** What a run is on: the catalogue entry picked (id, name), the list entry edited, the last medication search. */
  private class RunState(var picked: Pair<String, String>? = null, var editing: String? = null, var query: String? = null)

  private val states = ConcurrentHashMap<WizardBackend.Run, RunState>()
  private val customIds = AtomicInteger()
  private val gson = Gson()

  /** Fills [page] (a page of [run] about to be sent) with the member's lists, the catalogue, or the entry picked. */
  fun fill(run: WizardBackend.Run, page: JsonObject) {
    val state = states.getOrPut(run) { RunState() }
    fun context(name: String) = page.getAsJsonObject(name) ?: JsonObject().also { page.add(name, it) }
    when (page.get("supportedPage")?.asString) {
      "ALLERGY_LIST_PAGE" -> context("allergyListPageContext").add("allergies", gson.toJsonTree(allergies))
      "ALLERGY_SEARCH_PAGE" -> context("allergySearchPageContext")
        .add("allergens", gson.toJsonTree(allergens.map { mapOf("id" to it.key, "name" to it.value) }.sortedBy { it["name"] }))
      "ADD_ALLERGY_DETAILS_PAGE" -> context("addAllergyDetailsPageContext").addProperty("allergyName", state.picked?.second)
      "EDIT_ALLERGY_DETAILS_PAGE" -> allergies.firstOrNull { it.id == state.editing }?.let { allergy ->
        context("editAllergyDetailsPageContext").apply {
          addProperty("allergyId", allergy.id)
          addProperty("allergyName", allergy.name)
          addProperty("reaction", allergy.reaction)
          addProperty("severity", allergy.severity)
        }
      }
      "MEDICATION_LIST_PAGE" -> context("medicationListPageContext").add("medications", gson.toJsonTree(medications))
      "MEDICATIONS_SEARCH_PAGE" -> context("medicationsSearchPageContext").apply {
        val query = state.query?.trim()
        addProperty("query", query)
        val found = if (query.isNullOrEmpty()) emptyList() else medicationCatalogue.filterValues { it.contains(query, ignoreCase = true) }
          .map { mapOf("id" to it.key, "name" to it.value) }.sortedBy { it["name"] }
        add("results", gson.toJsonTree(found))
      }
      "ADD_MEDICATION_DETAILS_PAGE" -> context("addMedicationDetailsPageContext").addProperty("medicationName", state.picked?.second)
      "EDIT_MEDICATION_DETAILS_PAGE" -> medications.firstOrNull { it.id == state.editing }?.let { medication ->
        context("editMedicationDetailsPageContext").apply {
          addProperty("medicationId", medication.id)
          addProperty("name", medication.name)
          addProperty("dosage", medication.dosage)
        }
      }
    }
  }

  /**
   * Keeps what the answer ([input]: the page's type as "distinctId" and its "form") changes and gives the number of the
   * page that follows in [wizard]; null for a page that simply goes on to the next.
   */
  fun next(run: WizardBackend.Run, wizard: WizardBackend.Wizard, input: JsonObject): Int? {
    val state = states.getOrPut(run) { RunState() }
    val form = gson.fromJson(input.get("form").asString, JsonObject::class.java)
    fun text(name: String) = form.get(name)?.takeIf { !it.isJsonNull }?.asString
    val types = wizard.pages.map { it.get("supportedPage")?.asString }
    fun pageOf(type: String) = types.indexOf(type).takeIf { it >= 0 }?.plus(1)
    fun after(family: Set<String>) = types.indexOfLast { it in family }.takeIf { it >= 0 }?.plus(2)
    val allergyList = pageOf("ALLERGY_LIST_PAGE") ?: after(ALLERGY_PAGES)
    val medicationList = pageOf("MEDICATION_LIST_PAGE") ?: after(MEDICATION_PAGES)
    return when (input.get("distinctId")?.asString) {
      "ALLERGY_LIST_PAGE" -> when (text("action")) {
        "ADD_ALLERGY" -> pageOf("ALLERGY_SEARCH_PAGE")
        "REMOVE" -> run.page.also { allergies.removeIf { it.id == text("id") } }
        else -> after(ALLERGY_PAGES)
      }
      "NO_EXISTING_ALLERGIES_PAGE" -> if (text("action") == "ADD_ALLERGY") pageOf("ALLERGY_SEARCH_PAGE") else after(ALLERGY_PAGES)
      "ALLERGY_SEARCH_PAGE" -> {
        val id = text("allergyId")
        when {
          id == null -> pageOf("ADD_CUSTOM_ALLERGY_DETAILS_PAGE")
          allergies.any { it.id == id } -> pageOf("EDIT_ALLERGY_DETAILS_PAGE").also { state.editing = id }
          else -> pageOf("ADD_ALLERGY_DETAILS_PAGE").also { state.picked = id to (allergens[id] ?: text("allergyName").orEmpty()) }
        }
      }
      "ADD_ALLERGY_DETAILS_PAGE" -> allergyList.also {
        state.picked?.let { (id, name) -> allergies.removeIf { it.id == id }; allergies += Allergy(id, name, text("reaction"), text("severity")) }
      }
      "ADD_CUSTOM_ALLERGY_DETAILS_PAGE" -> allergyList.also {
        allergies += Allergy("custom-${customIds.incrementAndGet()}", text("name").orEmpty(), text("reaction"), text("severity"))
      }
      "EDIT_ALLERGY_DETAILS_PAGE" -> allergyList.also {
        allergies.replaceAll { if (it.id == state.editing) it.copy(reaction = text("reaction"), severity = text("severity")) else it }
      }
      "MEDICATION_LIST_PAGE" -> when (text("action")) {
        "ADD" -> pageOf("MEDICATIONS_SEARCH_PAGE")
        "EDIT" -> pageOf("EDIT_MEDICATION_DETAILS_PAGE").also { state.editing = text("id") }
        "REMOVE" -> run.page.also { medications.removeIf { it.id == text("id") } }
        "MARK_ACTIVE", "MARK_INACTIVE" -> run.page.also {
          medications.replaceAll { if (it.id == text("id")) it.copy(active = text("action") == "MARK_ACTIVE") else it }
        }
        else -> after(MEDICATION_PAGES)
      }
      "REPORT_MEDICATIONS_PAGE" -> if (text("selection") == "ADD_MEDICATION") pageOf("MEDICATIONS_SEARCH_PAGE") else after(MEDICATION_PAGES)
      "MEDICATIONS_SEARCH_PAGE" -> {
        val id = text("medicationId")
        when {
          text("query") != null -> run.page.also { state.query = text("query") }
          id == null -> pageOf("ADD_CUSTOM_MEDICATION_PAGE")
          else -> pageOf("ADD_MEDICATION_DETAILS_PAGE").also { state.picked = id to (medicationCatalogue[id] ?: text("medicationName").orEmpty()) }
        }
      }
      "ADD_MEDICATION_DETAILS_PAGE" -> medicationList.also {
        state.picked?.let { (id, name) -> medications.removeIf { it.id == id }; medications += Medication(id, name, text("dosage")) }
      }
      "ADD_CUSTOM_MEDICATION_PAGE" -> medicationList.also {
        medications += Medication("custom-${customIds.incrementAndGet()}", text("name").orEmpty(), text("dosage"))
      }
      "EDIT_MEDICATION_DETAILS_PAGE" -> medicationList.also {
        medications.replaceAll { if (it.id == state.editing) it.copy(dosage = text("dosage")) else it }
      }
      else -> null
    }
  }

  private companion object {
    val ALLERGY_PAGES = setOf("ALLERGY_LIST_PAGE", "NO_EXISTING_ALLERGIES_PAGE", "ALLERGY_SEARCH_PAGE", "ADD_ALLERGY_DETAILS_PAGE",
      "ADD_CUSTOM_ALLERGY_DETAILS_PAGE", "EDIT_ALLERGY_DETAILS_PAGE")
    val MEDICATION_PAGES = setOf("MEDICATION_LIST_PAGE", "REPORT_MEDICATIONS_PAGE", "MEDICATIONS_SEARCH_PAGE", "ADD_MEDICATION_DETAILS_PAGE",
      "ADD_CUSTOM_MEDICATION_PAGE", "EDIT_MEDICATION_DETAILS_PAGE")
  }
}
