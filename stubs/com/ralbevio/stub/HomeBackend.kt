// Stand-in for the GraphQL back end's home operations: the account's home page care services and claims
// advocacy deliveries, the member's cases, the signed-in member (MemberInfo and the simplified member queries) and their consent forms, the member's open-enrollment content and each member's clinical observations, as kept here.
package com.ralbevio.stub

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class HomeBackend {
  /** The home page (viewAllServicesEnabled, isYourCareTeamEnabled, careServices as GetCareServiceTiles selects them); null: no account. */
  @Volatile var homepage: Map<String, Any?>? = null
  /** The client feature flags (key to value) the last GetCareServiceTiles sent. */
  @Volatile var lastClientFeatureFlags: Map<String, Boolean?> = emptyMap()
  /** The account's claims advocacy deliveries (id, lastUpdatedAt, status, serviceDeliveryId); null: no account. */
  @Volatile var claimsAdvocacyDeliveries: List<Map<String, Any?>>? = null
  /** The member's cases and visits as MemberCasesList selects them (each with its __typename: CaseType, ClinicalVisit); null: no member. */
  @Volatile var interactions: List<Map<String, Any?>>? = null
  /** The member's open-enrollment content (promo, walmartWellnessPromo); null: the sponsor offers none. */
  @Volatile var openEnrollmentUI: Map<String, Any?>? = null
  /** The signed-in user (MemberInfo's `me`: id, email, member with firstName, coverage, ...); null: no one signed in. */
  @Volatile var me: Map<String, Any?>? = null
  /** The signed-in user's account (MemberInfo's `account`: id, availableBenefits, ...). */
  @Volatile var account: Map<String, Any?>? = null
  /** The member's consent forms (id, name, url, requiresConsent, acceptedAt, acceptedMedium); a consent accepts them. */
  val consentForms = java.util.concurrent.CopyOnWriteArrayList<MutableMap<String, Any?>>()
  /** Each member's clinical observation ids, newest first. */
  val clinicalObservations = ConcurrentHashMap<String, List<String>>()

  fun answer(operation: String, variables: JsonObject): Map<String, Any?> = when (operation) {
    "GetCareServiceTiles" -> {
      lastClientFeatureFlags = variables.getAsJsonArray("clientFeatureFlags")?.associate {
        val flag = it.asJsonObject
        flag.get("key").asString to flag.get("value")?.takeIf { v -> !v.isJsonNull }?.asBoolean
      }.orEmpty()
      val page = homepage
      if (page == null) error("No account for this user")
      else data("account" to mapOf("productFeature" to mapOf("id" to "home", "homepage" to page)))
    }
    "ClaimsAdvocacyDeliveries" -> {
      val deliveries = claimsAdvocacyDeliveries
      if (deliveries == null) error("No account for this user")
      else data("account" to mapOf("id" to "account-1", "claimsAdvocacyDeliveries" to mapOf("edges" to deliveries.map { mapOf("node" to it) })))
    }
    // active care's cases of the signed-in member
    "MemberCasesList" -> {
      val user = me
      val cases = interactions
      if (user == null || cases == null) error("No member for this user")
      else data("me" to mapOf("member" to mapOf("id" to (user["member"] as? Map<*, *>)?.get("id"), "interactions" to cases)))
    }
    "MemberInfo" -> {
      val user = me
      if (user == null) error("No user signed in") else data("me" to user, "account" to account)
    }
    // The member's parts as the simplified queries read them (the post-sign-up steps and the lock screen)
    "SimplifiedMemberInfoProfile", "SimplifiedMemberInfoFeature", "SimplifiedMemberInfoCoverage" ->
      if (me == null) error("No user signed in") else data("me" to me)
    "SimplifiedMemberInfoAccount", "SimplifiedMemberInfoAccountCoverage" -> data("account" to account)
    "ConsentFormForLoggedInUser" -> data("me" to mapOf("member" to mapOf("requiresConsent" to consentForms.any { it["requiresConsent"] == true },
      "consentForms" to consentForms.map { it + ("__typename" to "Form") })))
    "CreateConsent" -> {
      val input = variables.getAsJsonObject("input")
      val ids = input.getAsJsonArray("formIds").map { it.asString }
      val accepted = consentForms.filter { it["id"] in ids }
      accepted.forEach { it["requiresConsent"] = false; it["acceptedAt"] = java.time.Instant.now().toString(); it["acceptedMedium"] = input.get("medium")?.asString }
      data("createConsent" to mapOf("consentForms" to accepted.map { it + ("__typename" to "Form") }))
    }
    "OpenEnrollmentHome" -> data("me" to mapOf("member" to mapOf("openEnrollmentUI" to openEnrollmentUI)))
    "VitalsOverview" -> {
      val member = variables.get("memberId")?.asString
      val ids = member?.let { clinicalObservations[it] }
      if (ids == null) error("No member $member")
      else data("member" to mapOf("clinicalObservations" to mapOf("edges" to ids.take(1).map { mapOf("node" to mapOf("id" to it)) })))
    }
    else -> error("Unknown operation $operation")
  }

  private fun data(vararg fields: Pair<String, Any?>) = mapOf("data" to mapOf(*fields))

  private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

  companion object {
    val OPERATIONS = setOf("MemberInfo", "SimplifiedMemberInfoProfile", "SimplifiedMemberInfoFeature", "SimplifiedMemberInfoCoverage",
      "SimplifiedMemberInfoAccount", "SimplifiedMemberInfoAccountCoverage", "GetCareServiceTiles", "ClaimsAdvocacyDeliveries",
      "ConsentFormForLoggedInUser", "CreateConsent", "OpenEnrollmentHome", "VitalsOverview",
      "MemberCasesList")
  }
}
