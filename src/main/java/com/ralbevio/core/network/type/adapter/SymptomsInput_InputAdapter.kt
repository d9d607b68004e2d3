/*
 * Writes a SymptomsInput as GraphQL variables in which every field is Optional. An input with all
 * three fields Absent therefore writes no keys at all, leaving an empty object once the caller
 * closes it.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SymptomsInput
import com.apollographql.apollo3.api.Optional.Present

public object SymptomsInput_InputAdapter : Adapter<SymptomsInput> {
  /**
   * This adapter only serializes, so reading a SymptomsInput always throws.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): SymptomsInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SymptomsInput) {
    // id goes through NullableIntAdapter while name and category use NullableStringAdapter.
    if (value.id is Present) {
      // A Present(null) id writes JSON null under the key id, while Absent skips both the name and
      // the value.
      writer.name("id")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.name is Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.category is Present) {
      writer.name("category")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.category)
    }
  }
}
