/*
 * Writes a CustomerPlanYearInput as JSON object fields for a GraphQL request, in alphabetical key
 * order, and throws if asked to parse one. The three date fields are written by the adapter that
 * customScalarAdapters supplies for DateType, so their JSON form depends on that registration,
 * while name goes through the built-in string adapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CustomerPlanYearInput
import com.apollographql.apollo3.api.Optional.Present

/**
 * Adapter for [CustomerPlanYearInput]
 */
public object CustomerPlanYearInput_InputAdapter : Adapter<CustomerPlanYearInput> {
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPlanYearInput {
      throw IllegalStateException("Input type used in output position")
   }

   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerPlanYearInput,
   ) {
      // Unlike the open-enrollment dates, endDate and startDate are written with no Optional check
      // and no nullable() wrapper, so every serialized plan year carries both keys.
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Any>(com.ralbevio.core.network.type.DateType.type).toJson(writer, customScalarAdapters, value.endDate)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // Open-enrollment dates are optional: Absent omits the key, Present(null) writes null via
      // nullable(), and a Present date is handed to the DateType adapter.
      if (value.openEnrollmentEndDate is Present) {
        writer.name("openEnrollmentEndDate")
        customScalarAdapters.responseAdapterFor<Any>(
          com.ralbevio.core.network.type.DateType.type
        ).nullable().present().toJson(writer, customScalarAdapters, value.openEnrollmentEndDate)
      }
      if (value.openEnrollmentStartDate is Present) {
        writer.name("openEnrollmentStartDate")
        customScalarAdapters.responseAdapterFor<Any>(
          com.ralbevio.core.network.type.DateType.type
        ).nullable().present().toJson(writer, customScalarAdapters, value.openEnrollmentStartDate)
      }
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Any>(com.ralbevio.core.network.type.DateType.type).toJson(writer, customScalarAdapters, value.startDate)
   }
}
