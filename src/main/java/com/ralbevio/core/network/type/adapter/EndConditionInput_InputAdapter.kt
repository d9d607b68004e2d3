/*
 * Writes an EndConditionInput as a GraphQL input object made of two optional keys, until and
 * count. Each is emitted only when Present, so the object may go out with either key, both keys or
 * neither.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EndConditionInput

@StabilityInferred(parameters = 1)
object EndConditionInput_InputAdapter : Adapter<EndConditionInput> {
  /**
   * Never returns. Reading this input-only type throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndConditionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndConditionInput,
  ) {
    // Both fields are optional. If neither is an Optional.Present, no keys are written and the object goes out
    // empty.
    if (value.until is Optional.Present) {
      writer.name("until")
      // NullableAnyAdapter writes the held value by its runtime type with no fixed schema type,
      // and Present(null) writes "until": null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.until)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      // The cast narrows the checked Optional to the Present<Int?> type the chained adapter takes.
      // Present(3) writes "count": 3.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.count as Optional.Present<Int?>)
    }
  }
}
