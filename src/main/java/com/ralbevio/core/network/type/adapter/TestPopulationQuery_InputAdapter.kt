/*
 * Writes the filter fields of a TestPopulationQuery as JSON pairs in the order jarvisCustomerId,
 * name, benefitNames, healthcareServiceIds. The braces around them come from the obj() adapter of
 * whatever wraps this one.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TestPopulationQuery

/**
 * Each of the four filters is sent only when it is an Optional.Present. A query with none of them set writes
 * no keys at all.
 */
object TestPopulationQuery_InputAdapter : Adapter<TestPopulationQuery> {
  /**
   * Query filters are only sent and never read, so using this adapter on response data throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestPopulationQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestPopulationQuery,
  ) {
    if (value.jarvisCustomerId is Optional.Present) {
      writer.name("jarvisCustomerId")
      // A Present null writes "jarvisCustomerId":null, while an absent value writes nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jarvisCustomerId)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.benefitNames is Optional.Present) {
      writer.name("benefitNames")
      // Once present, the list itself cannot be null, but its entries can.
      // Optional.Present(listOf("a", null)) writes ["a",null]. This is the reverse of the tags
      // list in TestUserInput_InputAdapter.
      StringAdapter.nullable().list().present().toJson(writer, customScalarAdapters, value.benefitNames)
    }
    if (value.healthcareServiceIds is Optional.Present) {
      writer.name("healthcareServiceIds")
      StringAdapter.nullable().list().present().toJson(writer, customScalarAdapters, value.healthcareServiceIds)
    }
  }
}
