package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PatientAttributesInput

@StabilityInferred(parameters = 1)
public object PatientAttributesInput_InputAdapter : Adapter<PatientAttributesInput> {
  /**
   * Always throws, because this input type is only ever written.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PatientAttributesInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PatientAttributesInput,
  ) {
    // Each field is written only when its value is an Optional.Present. Any other value leaves out both the
    // key and its value.
    if (value.age is Optional.Present) {
      writer.a0("age")
      NullableIntAdapter.present().c(writer, customScalarAdapters, value.age
          as Optional.Present<*>)
    }
    if (value.pid is Optional.Present) {
      writer.a0("pid")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.pid as Optional.Present<*>)
    }
    if (value.postalCode is Optional.Present) {
      writer.a0("postalCode")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.postalCode as Optional.Present<*>)
    }
    if (value.region is Optional.Present) {
      writer.a0("region")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.region
          as Optional.Present<*>)
    }
  }
}
