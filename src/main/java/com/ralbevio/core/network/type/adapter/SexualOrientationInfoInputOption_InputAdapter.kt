/*
 * Writes a SexualOrientationInfoInputOption by wrapping its single value field and handing the
 * nested object to SexualOrientationInfoInput_InputAdapter; the field is sent only when present,
 * and reading from a response is refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SexualOrientationInfoInputOption

public object SexualOrientationInfoInputOption_InputAdapter :
    Adapter<SexualOrientationInfoInputOption> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SexualOrientationInfoInputOption {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: SexualOrientationInfoInputOption) {
    // Nothing is written unless value is an Optional.Present, so the key can be absent from the request.
    if (value.value is Optional.Present) {
      writer.name("value")
      // obj() wraps the nested adapter so its fields are written inside their own JSON object,
      // nullable() lets a present null go out as JSON null, and present() unwraps the Optional
      // before writing.
      SexualOrientationInfoInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.value)
    }
  }
}
