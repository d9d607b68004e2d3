/*
 * Writes the present fields of a TestPractitionerDetailsInput as JSON pairs. It hands
 * qualifications and autoShift to their own adapters, and obj() wraps each of those so it becomes
 * a nested object. The practitioner object's own braces come from the obj() wrapper in
 * TestUserInput_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TestPractitionerDetailsInput

/**
 * Only fields that are an Optional.Present are sent. Any other field has its key left out entirely.
 */
object TestPractitionerDetailsInput_InputAdapter :
    Adapter<TestPractitionerDetailsInput> {
  /**
   * Practitioner details are only sent, so reading them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestPractitionerDetailsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestPractitionerDetailsInput,
  ) {
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.photoUri is Optional.Present) {
      writer.name("photoUri")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photoUri)
    }
    if (value.qualifications is Optional.Present) {
      writer.name("qualifications")
      // Each qualification becomes its own object with a single code key. A Present null list
      // writes null, and a present list must not contain null entries.
      TestPractitionerQualificationInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.qualifications)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.autoShift is Optional.Present) {
      writer.name("autoShift")
      // The auto-shift adapter skips its own unset fields inside the nested object. A Present
      // value with none of its fields set therefore still writes "autoShift":{}.
      TestPractitionerAutoShiftInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.autoShift)
    }
  }
}
