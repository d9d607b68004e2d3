/*
 * Writes EndVisitFlowTaskInput as JSON name/value pairs for a request and never reads it. An
 * optional slot comes first, then the required flowID string. No object is opened here, so the
 * caller must already have one open.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EndVisitFlowTaskInput

object EndVisitFlowTaskInput_InputAdapter : Adapter<EndVisitFlowTaskInput> {
  /**
   * Always throws IllegalStateException, so this type cannot be read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndVisitFlowTaskInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndVisitFlowTaskInput,
  ) {
    // When slot is not an Optional.Present, nothing for slot is written, so the key is left out of the
    // payload.
    if (value.slot is Optional.Present) {
      writer.name("slot")
      // present() unwraps the Optional, so Present(null) writes "slot": null, unlike an Absent
      // slot.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.slot)
    }
    writer.name("flowID")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowID)
  }
}
