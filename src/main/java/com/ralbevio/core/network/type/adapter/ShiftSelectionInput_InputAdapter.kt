/*
 * Writes a ShiftSelectionInput with two optional string fields, each sent only when it holds an
 * Optional.Present, so the request may contain both, one or neither; fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ShiftSelectionInput

public object ShiftSelectionInput_InputAdapter : Adapter<ShiftSelectionInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ShiftSelectionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: ShiftSelectionInput) {
    // An absent shiftID leaves the key out entirely, while a present null is written as JSON null,
    // so the two cases reach the server differently; fromShiftID below follows the same rule.
    if (value.shiftID is Optional.Present) {
      writer.name("shiftID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.shiftID)
    }
    if (value.fromShiftID is Optional.Present) {
      writer.name("fromShiftID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.fromShiftID)
    }
  }
}
