/*
 * Writes the fields of an AddLocationInput, a postal address with optional contact, scheduling and
 * intake details, as GraphQL input JSON. city, state, streetAddressLine1 and zip are always
 * written, and every other field is written only when its Optional is Present. Values use built-in
 * string and boolean adapters, enum adapters for state and scheduling methods, and the DateType
 * scalar adapter from customScalarAdapters. fromJson throws because the type is never read back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AddLocationInput
import com.ralbevio.core.network.type.DateType

object AddLocationInput_InputAdapter : Adapter<AddLocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddLocationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddLocationInput
  ) {
    // Each optional field uses the same check. Absent omits the key, and Present(x) writes the key
    // with x, where x may be null. Skipping the check would send every unset field.
    if (value.acceptingNewPatients is Optional.Present) {
      writer.name("acceptingNewPatients")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.acceptingNewPatients)
    }
    if (value.allowsThirdPartyScheduling is Optional.Present) {
      writer.name("allowsThirdPartyScheduling")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.allowsThirdPartyScheduling)
    }
    // city has no Optional wrapper, so the key is always written.
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    if (value.fax is Optional.Present) {
      writer.name("fax")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fax)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.needsReferral is Optional.Present) {
      writer.name("needsReferral")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.needsReferral)
    }
    if (value.nextAppointment is Optional.Present) {
      writer.name("nextAppointment")
      // The nextAppointment adapter is looked up at call time from the DateType entry in
      // customScalarAdapters, so the date's JSON form depends on what the caller registered.
      // nullable() allows Present(null), and present() unwraps the Optional.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer,
          customScalarAdapters, value.nextAppointment)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.requiresRecords is Optional.Present) {
      writer.name("requiresRecords")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.requiresRecords)
    }
    if (value.schedulingMethods is Optional.Present) {
      writer.name("schedulingMethods")
      // The wrapper order matters. list() writes each method through the enum adapter, nullable()
      // allows the whole list to be null, and present() unwraps the Optional. Present(null)
      // therefore writes null, and Present(emptyList()) writes [].
      AppointmentSchedulingMethod_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.schedulingMethods)
    }
    writer.name("state")
    // state is required and written through the StateAbbreviation enum adapter instead of as a
    // free-form string.
    StateAbbreviation_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("streetAddressLine1")
    StringAdapter.toJson(writer, customScalarAdapters, value.streetAddressLine1)
    if (value.streetAddressLine2 is Optional.Present) {
      writer.name("streetAddressLine2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.streetAddressLine2)
    }
    if (value.website is Optional.Present) {
      writer.name("website")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.website)
    }
    writer.name("zip")
    // zip is written with StringAdapter, so its text, including any leading zeros, is sent
    // unchanged.
    StringAdapter.toJson(writer, customScalarAdapters, value.zip)
  }
}
