/*
 * Writes a LocationNetworkStatusInput as up to three optional keys: the patient's postal code, the
 * patient's region and a plan year enum. Parsing one is refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.LocationNetworkStatusInput

public object LocationNetworkStatusInput_InputAdapter : Adapter<LocationNetworkStatusInput> {
  /**
   * Always throws, because this input is never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationNetworkStatusInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Each field is sent only when it is an Optional.Present, so the patient's postal code and region can each
   * be sent without the other. An input with nothing set writes no keys.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationNetworkStatusInput,
  ) {
    if (value.patientPostalCode is Optional.Present) {
      writer.name("patientPostalCode")
      // present() unwraps the Optional, and a Present(null) writes "patientPostalCode": null,
      // which is distinct in the JSON from an omitted key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.patientPostalCode)
    }
    if (value.patientRegion is Optional.Present) {
      writer.name("patientRegion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.patientRegion)
    }
    if (value.planYearContext is Optional.Present) {
      writer.name("planYearContext")
      // The enum goes through its response adapter. present() unwraps the Optional first, and
      // nullable() lets Present(null) become JSON null.
      PlanYearContextEnum_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.planYearContext)
    }
  }
}
