// Stand-in for the GraphQL back end's provider-choice open enrollment: the account's population and, per
// population, the member's current providers with whether each stays in the next plan's network, as kept here.
package com.ralbevio.stub

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

class OpenEnrollmentBackend {
  /** The account's population; null: the account belongs to none. */
  @Volatile var populationId: String? = null
  /** Per population id, the member's current providers (uid, displayName, type, specialty, remainsInNetwork). */
  val currentProviders = ConcurrentHashMap<String, List<Map<String, Any?>>>()

  fun answer(operation: String, variables: JsonObject): Map<String, Any?> = when (operation) {
    "MemberPopulation" -> data("account" to mapOf("beneficiaryPopulationMemberships" to
      listOfNotNull(populationId?.let { mapOf("population" to mapOf("populationId" to it)) })))
    "OpenEnrollmentCurrentProviders" -> {
      // No population named: the account's own.
      val population = variables.get("populationId")?.takeIf { !it.isJsonNull }?.asString ?: populationId
      val providers = population?.let { currentProviders[it] }
      if (providers == null) mapOf("data" to null, "errors" to listOf(mapOf("message" to "No providers for population $population")))
      else data("me" to mapOf("member" to mapOf("openEnrollmentUI" to mapOf("currentProviders" to mapOf("providers" to providers)))))
    }
    else -> error("Unknown operation $operation")
  }

  private fun data(vararg fields: Pair<String, Any?>) = mapOf("data" to mapOf(*fields))

  companion object {
    val OPERATIONS = setOf("MemberPopulation", "OpenEnrollmentCurrentProviders")
  }
}
