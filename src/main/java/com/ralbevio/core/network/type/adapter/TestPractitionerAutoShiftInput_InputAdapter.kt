package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TestPractitionerAutoShiftInput

/**
 * disabled, duration and patientType are each written only when they are an Optional.Present, in this order.
 */
object TestPractitionerAutoShiftInput_InputAdapter :
    Adapter<TestPractitionerAutoShiftInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestPractitionerAutoShiftInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestPractitionerAutoShiftInput,
  ) {
    if (value.disabled is Optional.Present) {
      writer.name("disabled")
      // Each field here uses a different element adapter (NullableBooleanAdapter, NullableStringAdapter, NullableIntAdapter). Keep each adapter
      // paired with its own field.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disabled)
    }
    if (value.duration is Optional.Present) {
      writer.name("duration")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.duration)
    }
    if (value.patientType is Optional.Present) {
      writer.name("patientType")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.patientType)
    }
  }
}
