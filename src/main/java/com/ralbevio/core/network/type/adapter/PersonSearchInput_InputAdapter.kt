/*
 * Writes a PersonSearchInput input object as JSON fields for a request; fromJson throws, so it is
 * never read back. Every field is an Optional and is written only when Present. An Absent field is
 * left out of the object, while Present(null) is sent as an explicit JSON null. Fields go out in a
 * fixed order, each name followed at once by its value, as JsonWriter requires.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.PersonSearchInput
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 1)
object PersonSearchInput_InputAdapter : Adapter<PersonSearchInput> {
  /**
   * Reading an input type from a response is treated as a type mismatch and fails right away.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonSearchInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonSearchInput,
  ) {
    // If every field is Absent, this method writes no fields at all.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      // NullableStringAdapter.present() unwraps the Present wrapper and writes either the string
      // or null; the later string fields follow the same pattern.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.dob is Optional.Present) {
      writer.name("dob")
      // dob is the custom Date scalar. Its adapter is looked up at write time in the
      // customScalarAdapters passed in, keyed by Date.type, so how a date is encoded depends on
      // what the client registered. nullable() then lets Present(null) go out as JSON null.
      customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.dob)
    }
    if (value.ss4 is Optional.Present) {
      writer.name("ss4")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ss4)
    }
    if (value.employeeID is Optional.Present) {
      writer.name("employeeID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employeeID)
    }
    if (value.employerID is Optional.Present) {
      writer.name("employerID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employerID)
    }
    if (value.mbi is Optional.Present) {
      writer.name("mbi")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mbi)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.insuranceMemberId is Optional.Present) {
      writer.name("insuranceMemberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.insuranceMemberId)
    }
    if (value.employerName is Optional.Present) {
      writer.name("employerName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employerName)
    }
    // Keys appear in the output in the order of these blocks, so a new field shows up wherever its
    // block is placed.
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
