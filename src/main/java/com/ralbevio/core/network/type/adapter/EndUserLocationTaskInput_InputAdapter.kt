/*
 * Turns an EndUserLocationTaskInput into variable JSON. flowID is always written first, followed
 * by up to three optional fields. Each optional field is checked for Optional.Present on its own,
 * so any subset of them may appear. Reading one back always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EndUserLocationTaskInput

public object EndUserLocationTaskInput_InputAdapter : Adapter<EndUserLocationTaskInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndUserLocationTaskInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndUserLocationTaskInput,
  ) {
    writer.name("flowID")
    // flowID is the only field that must be present, because it goes through StringAdapter with no
    // Optional wrapper.
    StringAdapter.toJson(writer, customScalarAdapters, value.flowID)
    // Each of the three trailing fields is optional and written only when its value is an Optional.Present, so
    // any mix of them may be absent.
    if (value.userSelectedState is Optional.Present) {
      writer.name("userSelectedState")
      // The explicit cast matches the Optional.Present check just above, so it cannot fail.
      // Present(null) writes "userSelectedState": null.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.userSelectedState as Optional.Present<String?>)
    }
    if (value.userState is Optional.Present) {
      writer.name("userState")
      // For example, if userState is Absent, no key is written, while Present(null) writes an
      // explicit null.
      USState_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.userState)
    }
    if (value.detectedLocation is Optional.Present) {
      writer.name("detectedLocation")
      // obj() wraps CoordinatesInput_InputAdapter in its own beginObject and endObject, so the
      // coordinates appear as a nested JSON object under detectedLocation. Present(null) writes
      // null instead of an object.
      CoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.detectedLocation)
    }
  }
}
