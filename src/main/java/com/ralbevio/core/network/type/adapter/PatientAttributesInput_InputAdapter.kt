/*
 * Writes a PatientAttributesInput as object fields for outgoing requests, and reading one always
 * throws. Each of age, pid, postalCode and region is wrapped in Optional, so a caller can leave a
 * field out of the JSON entirely. The fields are checked one by one, which keeps the keys in the
 * fixed order age, pid, postalCode, region.
 */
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
   * fromJson always throws IllegalStateException, so this adapter only ever writes.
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
      writer.name("age")
      // present() unwraps the Optional.Present and passes its content to NullableIntAdapter. For
      // example, Present(42) writes "age": 42 and Present(null) writes "age": null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.age)
    }
    if (value.pid is Optional.Present) {
      writer.name("pid")
      // As with age, Present(null) still writes the pid key with a JSON null, which is different
      // from leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pid)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.postalCode)
    }
    if (value.region is Optional.Present) {
      // region is the last key written. When all four fields are absent, nothing at all is added
      // to the enclosing object.
      writer.name("region")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.region)
    }
  }
}
