/*
 * Encodes a ProviderLookupInput into request JSON as name/value pairs. It starts with the
 * always-written providerUID and then adds each optional field that holds Optional.Present, in the
 * order below. Absent optionals are skipped entirely, and only toJson is usable, because reading
 * throws.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderLookupInput
import com.apollographql.apollo3.api.Optional

public object ProviderLookupInput_InputAdapter : Adapter<ProviderLookupInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderLookupInput {
    // error() throws IllegalStateException on every call.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderLookupInput,
  ) {
    writer.name("providerUID")
    StringAdapter.toJson(writer,customScalarAdapters,value.providerUID)

    if (value.searchLocation is Optional.Present) {
      writer.name("searchLocation")
      // Example: searchLocation Present(null) writes "searchLocation":null, while Absent writes no
      // key at all, so the two cases reach the server differently.
      CoordinateInput_InputAdapter.obj(false).nullable().present().toJson(writer,customScalarAdapters,value.searchLocation)
    }
    if (value.excludeOutOfNetworkLocations is Optional.Present) {
      writer.name("excludeOutOfNetworkLocations")
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.excludeOutOfNetworkLocations)
    }
    if (value.jarvisUserID is Optional.Present) {
      writer.name("jarvisUserID")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.jarvisUserID)
    }
    if (value.insurancePlanID is Optional.Present) {
      writer.name("insurancePlanID")
      // insurancePlanID goes through the nullable Int adapter, so it is written as a JSON number
      // or null, not as a string.
      NullableIntAdapter.present().toJson(writer,customScalarAdapters,value.insurancePlanID)
    }
    if (value.fhirPatientID is Optional.Present) {
      writer.name("fhirPatientID")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.fhirPatientID)
    }
  }
}
