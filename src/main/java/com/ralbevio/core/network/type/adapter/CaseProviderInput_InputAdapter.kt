/*
 * Serializes a CaseProviderInput as request input, in which every field is an Optional. Each
 * Present field becomes one key, and Absent fields are left out of the JSON entirely. The two date
 * fields are encoded by whatever adapter is registered for the DateType custom scalar. Parsing the
 * type from a response is rejected.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CaseProviderInput
import com.ralbevio.core.network.type.DateType

object CaseProviderInput_InputAdapter : Adapter<CaseProviderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseProviderInput {
    // Parsing is rejected because this type only travels from client to server.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CaseProviderInput,
  ) {
    // Only fields that are present get written.
    if (value.address is Optional.Present) {
      // Each name key must come directly before its value call; separating them would misalign keys
      // and values.
      writer.name("address")
      // obj() wraps the address adapter in its own begin/end object calls, so the address appears
      // as a nested object. nullable() lets Present(null) come out as "address": null rather than
      // failing.
      AddressTypeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }
    // The Present/Absent split matters: Optional.Absent omits the key, while
    // Optional.Present(null) is written as "consentingPhysician": null, which the server may read
    // differently from a missing key.
    if (value.consentingPhysician is Optional.Present) {
      writer.name("consentingPhysician")
      // present() unwraps the Optional and the nullable adapter writes either the boolean or a
      // JSON null.
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.consentingPhysician)
    }
    if (value.doctorName is Optional.Present) {
      writer.name("doctorName")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.doctorName)
    }
    if (value.doctorType is Optional.Present) {
      writer.name("doctorType")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.doctorType)
    }
    if (value.earliestServiceDate is Optional.Present) {
      writer.name("earliestServiceDate")
      // The date is encoded by the adapter that customScalarAdapters holds for DateType, so its
      // format is set by the adapters passed in, not by this code. nullable() allows Present(null)
      // to be written as a JSON null.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer, customScalarAdapters, value.earliestServiceDate)
    }
    if (value.hospitalName is Optional.Present) {
      writer.name("hospitalName")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.hospitalName)
    }
    if (value.mostRecentServiceDate is Optional.Present) {
      writer.name("mostRecentServiceDate")
      // Uses the same DateType lookup as earliestServiceDate, so both dates share a single
      // encoding.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer, customScalarAdapters, value.mostRecentServiceDate)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      // For example, phone = Optional.Present("x") writes "phone": "x", while Optional.Absent
      // writes no phone key.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.phone)
    }
  }
}
