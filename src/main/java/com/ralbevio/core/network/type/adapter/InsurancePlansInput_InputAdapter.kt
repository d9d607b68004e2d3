/*
 * Writes the filter fields of an InsurancePlansInput as members of a JSON object that the caller
 * opens; parsing is refused with IllegalStateException. Only customerId is sent on every call, as
 * a JSON integer. Every other field is sent only when it is Optional.Present. The date bounds use
 * the DateType adapter from customScalarAdapters, and the plan-year context reuses the enum's
 * response adapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.InsurancePlansInput
import com.apollographql.apollo3.api.Optional

internal object InsurancePlansInput_InputAdapter : Adapter<InsurancePlansInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsurancePlansInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurancePlansInput,
  ) {
    // customerId is an Int here, not a String as in the update inputs, so it is written as a JSON
    // number.
    writer.name("customerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.customerId)
    if (value.expiresAfterDate is Optional.Present) {
      writer.name("expiresAfterDate")
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer,
          customScalarAdapters, value.expiresAfterDate)
    }
    if (value.patientPostalCode is Optional.Present) {
      writer.name("patientPostalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientPostalCode)
    }
    if (value.patientRegion is Optional.Present) {
      writer.name("patientRegion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientRegion)
    }
    if (value.planIds is Optional.Present) {
      writer.name("planIds")
      // list() over NullableStringAdapter allows null elements, and nullable() allows a null list:
      // Present(listOf("a", null)) writes ["a", null], and Present(null) writes null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.planIds)
    }
    if (value.planYearContext is Optional.Present) {
      writer.name("planYearContext")
      // The enum value goes through PlanYearContextEnum_ResponseAdapter, wrapped so that
      // Present(null) writes null.
      PlanYearContextEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.planYearContext)
    }
    if (value.slugs is Optional.Present) {
      writer.name("slugs")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.slugs)
    }
    if (value.startsBeforeDate is Optional.Present) {
      writer.name("startsBeforeDate")
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer,
          customScalarAdapters, value.startsBeforeDate)
    }
  }
}
