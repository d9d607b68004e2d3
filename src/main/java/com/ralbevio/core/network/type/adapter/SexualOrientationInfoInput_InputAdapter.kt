/*
 * Builds the JSON for a SexualOrientationInfoInput in a fixed order: the orientations list, then
 * selfDescribed if present, then preferNotToSay. It is the nested adapter used by
 * SexualOrientationInfoInputOption_InputAdapter and cannot read responses.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SexualOrientationInfoInput

public object SexualOrientationInfoInput_InputAdapter :
    Adapter<SexualOrientationInfoInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SexualOrientationInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: SexualOrientationInfoInput) {
    // orientations is always written, with each entry encoded by SexualOrientation_ResponseAdapter
    // wrapped in list().
    writer.name("orientations")
    SexualOrientation_ResponseAdapter.list().toJson(writer,
        customScalarAdapters, value.orientations)
    // selfDescribed is the only conditional field here and is skipped unless it is an Optional.Present.
    if (value.selfDescribed is Optional.Present) {
      writer.name("selfDescribed")
      // present() unwraps selfDescribed, so a present null is written as JSON null rather than
      // skipped.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.selfDescribed)
    }
    // preferNotToSay is written on every call through BooleanAdapter, so the request carries it
    // even when orientations is empty or selfDescribed is left out.
    writer.name("preferNotToSay")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.preferNotToSay)
  }
}
