// Stand-in for the GraphQL back end's vitals operations: each member's readings per category, kept
// here; pages of them newest first, and charts that average the readings falling in each asked-for bucket.
package com.ralbevio.stub

import com.google.gson.JsonObject
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

class VitalsBackend {
  /** A reading: its shown value, the number its chart uses, unit and time (`yyyy-MM-ddTHH:mm:ssZ`). */
  data class Reading(val id: String, val value: String, val number: Double, val unit: String?, val observedAt: String)

  /** Each member's readings by category (BLOOD_PRESSURE, WEIGHT, ...), in any order. */
  val readings = ConcurrentHashMap<String, Map<String, List<Reading>>>()

  fun answer(operation: String, variables: JsonObject): Map<String, Any?> = when (operation) {
    "VitalsDetailsList" -> {
      val member = readings[variables.get("accountId").asString]
      if (member == null) error("No member ${variables.get("accountId").asString}") else {
        val all = member[variables.get("type").asString].orEmpty().sortedByDescending { Instant.parse(it.observedAt) }
        val from = variables.get("after")?.takeIf { !it.isJsonNull }?.asString?.toInt() ?: 0
        val page = all.drop(from).take(variables.get("first").asInt)
        val next = from + page.size
        data("member" to mapOf("clinicalObservations" to mapOf(
          "edges" to page.map { mapOf("node" to mapOf("id" to it.id, "value" to it.value, "unit" to it.unit, "observedAt" to it.observedAt)) },
          "pageInfo" to mapOf("hasNextPage" to (next < all.size), "endCursor" to next.toString()))))
      }
    }
    "VitalsChart" -> {
      val input = variables.getAsJsonObject("input")
      val member = readings[input.get("accountId").asString]
      if (member == null) error("No member ${input.get("accountId").asString}") else {
        val all = member[input.get("type").asString].orEmpty()
        val buckets = input.getAsJsonObject("bucketStartAndEndTimes").getAsJsonArray("buckets").map { it.asJsonObject }.map { bucket ->
          val start = Instant.parse(bucket.get("start").asString)
          val end = Instant.parse(bucket.get("end").asString)
          val inside = all.filter { Instant.parse(it.observedAt).let { t -> !t.isBefore(start) && !t.isAfter(end) } }
          mapOf("start" to bucket.get("start").asString, "end" to bucket.get("end").asString,
            "value" to inside.takeIf { it.isNotEmpty() }?.map { it.number }?.average())
        }
        data("observationChart" to mapOf("buckets" to buckets))
      }
    }
    else -> error("Unknown operation $operation")
  }

  private fun data(vararg fields: Pair<String, Any?>) = mapOf("data" to mapOf(*fields))

  private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

  companion object {
    val OPERATIONS = setOf("VitalsDetailsList", "VitalsChart")
  }
}
