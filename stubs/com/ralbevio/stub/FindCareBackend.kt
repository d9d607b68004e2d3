// The find care interview part of the GraphQL back end stand-in (GraphqlServer hands it ProductRecommendation):
// it keeps the interview's questions, the common searches and the product cards, and concludes each interview
// from the answers sent (the need, then each kept question in order).
package com.ralbevio.stub

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Drives a find care interview from the answers sent, kept in order as question key to input and
 * value. With no "need" answer it asks only for the need, offering the common searches that match
 * a kept medical term. Otherwise it repeats the answered questions and asks the first kept step
 * still unanswered. Once every step is answered it concludes: a product card if one is kept for
 * the need's term uid, else a search type chosen from the need value's first key and the term's
 * provider type, with the patient, location and plan id filled in.
 */
class FindCareBackend(private val medicalTerms: List<GraphqlServer.MedicalTerm>) {
    /** A question asked after the need: its key, its text and its answers (shown text to value). */
    data class Step(val key: String, val label: String, val options: List<Pair<String, String>>)
    /** A product card recommended for a medical term instead of a search; [actions] as action id to title, text, link. */
    data class ProductCard(val id: String, val slug: String, val actions: List<Map<String, String?>>)
    /** The patient the interview is for (the member unless the patient question names another). */
    data class Patient(val id: String, val age: Int, val region: String)

    val steps = CopyOnWriteArrayList<Step>()
    /** The uids of the medical terms offered before anything is typed. */
    val commonSearches = CopyOnWriteArrayList<String>()
    val productCards = ConcurrentHashMap<String, ProductCard>()
    @Volatile var patient = Patient("member-1", 40, "CA")

    fun answer(variables: JsonObject): Map<String, Any?> {
        val answers = linkedMapOf<String, Pair<String?, Any?>>()
        variables.getAsJsonArray("questions").map { it.asJsonObject }.forEach { q ->
            val answer = q.getAsJsonObject("answer")
            answers[q.get("question").asString] = answer.get("input")?.takeIf { !it.isJsonNull }?.asString to answer.get("value")
        }
        fun asked(key: String, input: String?, value: Any?, label: String? = null, options: List<Map<String, Any?>>? = null) =
            mapOf("answer" to mapOf("input" to input, "value" to value), "question" to key, "params" to emptyMap<String, Any>(),
                "questionInput" to label?.let { mapOf("label" to it, "placeholder" to null, "options" to options) })
        val need = answers["need"]
        if (need == null) {
            val options = commonSearches.mapNotNull { uid -> medicalTerms.firstOrNull { it.uid == uid } }.map {
                mapOf("input" to it.providerDescription, "value" to mapOf("medicalTerm" to mapOf("uid" to it.uid)),
                    "embedded" to mapOf("medicalTerm" to mapOf("sourceType" to it.sourceType, "providerType" to it.providerType)))
            }
            return result(listOf(asked("need", null, null, "What are you looking for?", options)), null)
        }
        val answered = answers.map { (key, answer) -> asked(key, answer.first, answer.second) }
        steps.firstOrNull { it.key !in answers }?.let { step ->
            val options = step.options.map { (input, value) -> mapOf("input" to input, "value" to value, "embedded" to null) }
            return result(answered + asked(step.key, null, null, step.label, options), null)
        }
        return result(answered, conclusion(need, answers))
    }

    private fun conclusion(need: Pair<String?, Any?>, answers: Map<String, Pair<String?, Any?>>): Map<String, Any?> {
        val value = need.second as JsonObject
        val key = value.keySet().first()
        val uid = value.getAsJsonObject(key).get("uid")?.asString.orEmpty()
        val term = medicalTerms.firstOrNull { it.uid == uid }
        productCards[uid]?.let { card ->
            return mapOf("type" to "product_card", "productCardSlug" to card.slug, "conclusionParams" to null,
                "params" to mapOf("products" to emptyMap<String, Any>(), "wizard_completion" to mapOf("patient_id" to patient.id)),
                "productCard" to mapOf("id" to card.id, "image" to null, "actions" to card.actions))
        }
        val type = when (key.replace("_", "").lowercase()) {
            "medicalterm" -> when (term?.providerType) { "nonPhysician" -> "non_physician_search"; "facility" -> "facility_search"; else -> "doctor_match" }
            "providernamesearch" -> "provider_name_search"
            else -> "provider_lookup"
        }
        val planId = answers["active_insurance_plan"]?.second?.takeIf { it is com.google.gson.JsonPrimitive }?.let { (it as com.google.gson.JsonPrimitive).asString.toIntOrNull() }
        val location = answers["location"]?.first.orEmpty()
        val params = mapOf(
            "location" to location, "term_uids" to uid, "term_display_name" to need.first, "plan_year_id" to null,
            "wizard_product_selection_id" to UUID.randomUUID().toString(), "query" to need.first, "provider_uid" to uid,
            "types" to listOf(if (type == "non_physician_search") "nonPhysician" else if (type == "facility_search") "facility" else "physician"),
            "patient_attributes" to mapOf("pid" to patient.id, "age" to patient.age.toString(), "region" to patient.region),
        )
        val products = mapOf(type to mapOf("type" to type, "params" to params))
        return mapOf("type" to type, "productCardSlug" to null, "productCard" to null,
            "params" to mapOf("products" to products, "wizard_completion" to mapOf("patient_id" to patient.id, "insurance_plan_id" to planId),
                "wizard_product_selection" to mapOf("search_state" to patient.region, "patient_age" to patient.age)),
            "conclusionParams" to mapOf("products" to products, "typedWizardProductSelection" to mapOf(
                "insurancePlanId" to planId, "patientAge" to patient.age, "patientId" to patient.id, "searchState" to patient.region)))
    }

    private fun result(questions: List<Map<String, Any?>>, conclusion: Map<String, Any?>?) =
        mapOf("data" to mapOf("productRecommendation" to mapOf("questions" to questions, "conclusion" to conclusion)))
}
