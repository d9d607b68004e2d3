/*
 * Writes a ProviderLocationsInsuranceInput as GraphQL request variables, field by field, on a
 * JsonWriter, and refuses to read one. providerUID is always written; the other five fields are
 * written only when they hold Optional.Present, so absent ones never appear and Present(null)
 * appears as null.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderLocationsInsuranceInput
import com.apollographql.apollo3.api.Optional

public object ProviderLocationsInsuranceInput_InputAdapter :
    Adapter<ProviderLocationsInsuranceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderLocationsInsuranceInput {
    // Reading this type is not supported, and any call throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderLocationsInsuranceInput,
  ) {
    if (value.jarvisPatientID is Optional.Present) {
      writer.name("jarvisPatientID")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.jarvisPatientID)
    }
    if (value.insurancePlanID is Optional.Present) {
      writer.name("insurancePlanID")
      NullableIntAdapter.present().toJson(writer,customScalarAdapters,value.insurancePlanID)
    }
    writer.name("providerUID")
    // Written without a Present check because the field is a plain String, which StringAdapter
    // writes as a JSON string.
    StringAdapter.toJson(writer,customScalarAdapters,value.providerUID)

    if (value.planYearID is Optional.Present) {
      writer.name("planYearID")
      NullableIntAdapter.present().toJson(writer,customScalarAdapters,value.planYearID)
    }
    if (value.searchLocation is Optional.Present) {
      writer.name("searchLocation")
      // obj(false) makes the coordinate adapter's pairs a nested JSON object under searchLocation,
      // and nullable() writes null for Present(null) instead of an object.
      CoordinateInput_InputAdapter.obj(false).nullable().present().toJson(writer,customScalarAdapters,value.searchLocation)
    }
    if (value.fhirPatientID is Optional.Present) {
      writer.name("fhirPatientID")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.fhirPatientID)
    }
  }
}
