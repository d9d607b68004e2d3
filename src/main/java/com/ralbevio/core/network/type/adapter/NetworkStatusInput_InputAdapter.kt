/*
 * Writes a NetworkStatusInput into an open GraphQL input object. The three Optional fields,
 * patientPostalCode, patientRegion and planYearContext, are each written only when Present. The
 * strings go through NullableStringAdapter and the plan year through
 * PlanYearContextEnum_ResponseAdapter made nullable. providerUid is required and is always written
 * last.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.NetworkStatusInput
import com.apollographql.apollo3.api.Optional.Present

object NetworkStatusInput_InputAdapter : Adapter<NetworkStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkStatusInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NetworkStatusInput,
  ) {
    // Absent fields are skipped entirely, while Present(null) writes an explicit JSON null; for
    // example, with only providerUid set, the output is just the providerUid pair.
    if (value.patientPostalCode is Present) {
      writer.name("patientPostalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.patientPostalCode)
    }
    if (value.patientRegion is Present) {
      writer.name("patientRegion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.patientRegion)
    }
    if (value.planYearContext is Present) {
      writer.name("planYearContext")
      // nullable() lets Present(null) write null instead of passing null to the enum adapter.
      PlanYearContextEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planYearContext)
    }
    writer.name("providerUid")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerUid)
  }
}
