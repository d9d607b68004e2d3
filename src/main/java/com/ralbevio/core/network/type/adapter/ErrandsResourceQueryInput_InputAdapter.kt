/*
 * Serializes ErrandsResourceQueryInput, a two-field input, as the fields of a JSON object, and
 * reading one is refused with IllegalStateException. Each field is a nullable string inside an
 * Optional, so it can be absent, explicitly null or a string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ErrandsResourceQueryInput

@StabilityInferred(parameters = 1)
public object ErrandsResourceQueryInput_InputAdapter : Adapter<ErrandsResourceQueryInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrandsResourceQueryInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrandsResourceQueryInput,
  ) {
    // Both fields are conditional. When neither holds an Optional.Present, the object is written with no keys.
    if (value.resourceId is Optional.Present) {
      writer.name("resourceId")
      // Optional.Present(null) writes "resourceId": null, which differs from leaving the key out
      // when the value is Optional.Absent.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.resourceId)
    }
    if (value.resourceType is Optional.Present) {
      writer.name("resourceType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.resourceType)
    }
  }
}
