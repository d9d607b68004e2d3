/*
 * Serializes a ProviderMatchSearchInput for a GraphQL request by writing its fields as name/value
 * pairs on a JsonWriter, in the order below. jarvisPatientID and medicalTermUIDs are written
 * unconditionally. The other eight fields are written only when they hold Optional.Present, and
 * Present(null) becomes an explicit JSON null. Opening and closing the object are left to the
 * caller, and fromJson only throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderMatchSearchInput
import com.ralbevio.core.network.type.TermUidScalar
import com.apollographql.apollo3.api.Optional

public object ProviderMatchSearchInput_InputAdapter : Adapter<ProviderMatchSearchInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderMatchSearchInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderMatchSearchInput,
  ) {
    if (value.jarvisUserID is Optional.Present) {
      writer.name("jarvisUserID")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.jarvisUserID)
    }
    writer.name("jarvisPatientID")
    // Required, so it is written without a Present check and, unlike jarvisUserID above, has no
    // Absent case to skip.
    StringAdapter.toJson(writer,customScalarAdapters,value.jarvisPatientID)

    if (value.searchLocation is Optional.Present) {
      writer.name("searchLocation")
      CoordinateInput_InputAdapter.obj(false).nullable().present().toJson(writer,customScalarAdapters,value.searchLocation)
    }
    if (value.excludeOutOfNetworkLocations is Optional.Present) {
      writer.name("excludeOutOfNetworkLocations")
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.excludeOutOfNetworkLocations)
    }
    if (value.insurancePlanID is Optional.Present) {
      writer.name("insurancePlanID")
      NullableIntAdapter.present().toJson(writer,customScalarAdapters,value.insurancePlanID)
    }
    writer.name("medicalTermUIDs")
    // The term UIDs are written as an array through the adapter registered for TermUidScalar's
    // type. An empty list gives [] rather than omitting the key.
    customScalarAdapters.responseAdapterFor<Any>(TermUidScalar.type).list().toJson(writer,customScalarAdapters,value.medicalTermUIDs)

    if (value.planYearID is Optional.Present) {
      writer.name("planYearID")
      NullableIntAdapter.present().toJson(writer,customScalarAdapters,value.planYearID)
    }
    if (value.fhirPatientID is Optional.Present) {
      writer.name("fhirPatientID")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.fhirPatientID)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      // The sort value is written by the sort enum adapter, and nullable() allows Present(null) to
      // be sent as null.
      ProviderSearchesSortEnum_ResponseAdapter.nullable().present().toJson(writer,customScalarAdapters,value.sortBy)
    }
    if (value.skipInsurancePlanAddressFiltering is Optional.Present) {
      writer.name("skipInsurancePlanAddressFiltering")
      // Example: skipInsurancePlanAddressFiltering Present(true) adds
      // "skipInsurancePlanAddressFiltering":true as the last pair. Absent leaves the object ending
      // after whichever earlier field was written last.
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.skipInsurancePlanAddressFiltering)
    }
  }
}
