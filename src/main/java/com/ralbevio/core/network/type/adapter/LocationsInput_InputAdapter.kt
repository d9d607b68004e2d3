/*
 * Serializes a LocationsInput into the fields of a JSON object for a GraphQL request. Only fields
 * wrapped in Optional.Present are written, and absent ones are left out so the server sees them as
 * unset. Reading is refused because this type is only sent, never received.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.LocationsInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object LocationsInput_InputAdapter : Adapter<LocationsInput> {

  /**
   * Any attempt to parse this type throws, so this adapter must never be used where a response is
   * read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationsInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs, and the enclosing braces come from a wrapping obj() adapter.
   * Keys appear in the order of the checks below. Present(null) writes an explicit null, so
   * customerId = Present(null) gives "customerId": null, while Absent writes nothing.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationsInput) {
    if (value.coordinates is Present) {
      writer.name("coordinates")
      // From the outside in, present() unwraps the Optional, nullable() allows Present(null), and
      // obj() puts braces around the nested coordinate fields.
      CoordinateInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
    }
    if (value.customerId is Present) {
      writer.name("customerId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.customerId)
    }
    if (value.excludeOutOfNetworkLocations is Present) {
      writer.name("excludeOutOfNetworkLocations")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.excludeOutOfNetworkLocations)
    }
    if (value.insurancePlanId is Present) {
      writer.name("insurancePlanId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.insurancePlanId)
    }
    if (value.patientPostalCode is Present) {
      writer.name("patientPostalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientPostalCode)
    }
    if (value.patientRegion is Present) {
      writer.name("patientRegion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientRegion)
    }
    if (value.providerUid is Present) {
      writer.name("providerUid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.providerUid)
    }
    if (value.slug is Present) {
      writer.name("slug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
