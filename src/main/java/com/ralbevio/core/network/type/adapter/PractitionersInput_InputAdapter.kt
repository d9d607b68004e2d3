/*
 * Writes the onlyWithQualifications flag of a practitioners query only when its Optional is
 * Present, as true, false or null; fromJson always throws because the type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PractitionersInput

public object PractitionersInput_InputAdapter : Adapter<PractitionersInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PractitionersInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionersInput,
  ) {
    // Only fields whose optional value is present are written.
    if (value.onlyWithQualifications is Optional.Present) {
      writer.name("onlyWithQualifications")
      // The is test above guarantees the cast succeeds; its Boolean? type argument is not checked
      // at runtime and only lets the call type-check against present().
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyWithQualifications as Optional.Present<Boolean?>)
    }
  }
}
