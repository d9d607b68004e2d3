// Stand-in part of the GraphQL back end (insurance): keeps the signed-in member's health cards, the
// customer's carve-out configurations and the plan's services per network, and answers MemberHealthCards from them.
package com.ralbevio.stub

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class InsuranceBackend {
  /** The signed-in account's id; null while the caller has no member. */
  @Volatile var accountId: String? = null
  /** Each holder's card: accountId, name, relationship, memberId (null: pending), insurancePlan, matchedPcp, carveOutPlans. */
  val healthCards = CopyOnWriteArrayList<Map<String, Any?>>()
  /** The customer's carve-out configurations (category and its show* flags). */
  val carveOutConfigurations = CopyOnWriteArrayList<Map<String, Any?>>()
  /** The plan's services (code, the member's share, description, category, ...) in network, out of network, and per further tier. */
  val inNetworkServices = CopyOnWriteArrayList<Map<String, String?>>()
  val outOfNetworkServices = CopyOnWriteArrayList<Map<String, String?>>()
  val additionalTiers = CopyOnWriteArrayList<List<Map<String, String?>>>()
  /** Each network's summary of the member's share (responsibility, responsibilityDetail, the accumulators), by "inNetwork"/"outOfNetwork". */
  val accumulatorSummaries = ConcurrentHashMap<String, Map<String, Any?>>()
  /** The plan's other details: coverageCategories, outOfNetworkDisclaimer, requirePcpReferral, requirePcpSelection,
   *  updatedAt, spendingDetails, ssoData, enableClaimsActivity, rxPlanInfo (accumulators), savings. */
  val planDetails = ConcurrentHashMap<String, Any>()

  fun answer(operation: String, variables: JsonObject): Map<String, Any?> {
    val account = accountId ?: return mapOf("data" to null, "errors" to listOf(mapOf("message" to "No member for this user")))
    val benefits = mapOf(
      "inNetwork" to mapOf("services" to inNetworkServices.toList(), "accumulatorSummary" to accumulatorSummaries["inNetwork"]),
      "outOfNetwork" to mapOf("services" to outOfNetworkServices.toList(), "accumulatorSummary" to accumulatorSummaries["outOfNetwork"]),
      "additionalTiers" to additionalTiers.takeIf { it.isNotEmpty() }?.map { mapOf("services" to it) },
    ) + planDetails
    val member = mapOf("id" to "member-$account", "healthCards" to healthCards.toList(),
      "carveOutConfigurations" to carveOutConfigurations.toList(), "planBenefits" to benefits)
    return mapOf("data" to mapOf("me" to mapOf("id" to account, "member" to member)))
  }

  companion object {
    val OPERATIONS = setOf("MemberHealthCards")
  }
}
