package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TestPractitionerDetailsInput
import l2.c_2

/**
 * Only fields that are an Optional.Present are sent. Any other field has its key left out entirely.
 */
object TestPractitionerDetailsInput_InputAdapter :
    Adapter<TestPractitionerDetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestPractitionerDetailsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestPractitionerDetailsInput,
  ) {
    if (value.name is Optional.Present) {
      writer.a0("name")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.name)
    }
    if (value.photoUri is Optional.Present) {
      writer.a0("photoUri")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.photoUri)
    }
    if (value.qualifications is Optional.Present) {
      writer.a0("qualifications")
      // qualifications nests a list of TestPractitionerQualificationInput objects. autoShift,
      // below, nests a single TestPractitionerAutoShiftInput.
      c_2.d(c_2.b(c_2.a(c_2.c(TestPractitionerQualificationInput_InputAdapter,
          false)))).c(writer, customScalarAdapters, value.qualifications)
    }
    if (value.email is Optional.Present) {
      writer.a0("email")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.email)
    }
    if (value.autoShift is Optional.Present) {
      writer.a0("autoShift")
      c_2.d(c_2.b(c_2.c(TestPractitionerAutoShiftInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.autoShift)
    }
  }
}
