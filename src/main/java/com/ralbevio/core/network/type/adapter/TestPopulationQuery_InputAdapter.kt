package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TestPopulationQuery
import l2.c_2

/**
 * Each of the four filters is sent only when it is an Optional.Present. A query with none of them set writes
 * no keys at all.
 */
object TestPopulationQuery_InputAdapter : Adapter<TestPopulationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestPopulationQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestPopulationQuery,
  ) {
    if (value.jarvisCustomerId is Optional.Present) {
      writer.a0("jarvisCustomerId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jarvisCustomerId)
    }
    if (value.name is Optional.Present) {
      writer.a0("name")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.name)
    }
    if (value.benefitNames is Optional.Present) {
      writer.a0("benefitNames")
      l2.c_2.d(l2.c_2.a(l2.c_2.b(c_2.a))).c(writer, customScalarAdapters, value.benefitNames)
    }
    if (value.healthcareServiceIds is Optional.Present) {
      writer.a0("healthcareServiceIds")
      l2.c_2.d(l2.c_2.a(l2.c_2.b(c_2.a))).c(writer, customScalarAdapters, value.healthcareServiceIds)
    }
  }
}
