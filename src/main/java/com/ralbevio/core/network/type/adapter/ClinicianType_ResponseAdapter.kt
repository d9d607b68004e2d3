/*
 * Maps ClinicianType between its JSON string form and the enum. Parsing goes through
 * ClinicianType.safeValueOf, and writing uses rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicianType

@StabilityInferred(parameters = 1)
object ClinicianType_ResponseAdapter : Adapter<ClinicianType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClinicianType {
    // If the JSON holds null here, the !! throws NullPointerException, so nullable positions need
    // a nullable() wrapper around this adapter.
    val rawValue = reader.nextString()!!
    return ClinicianType.safeValueOf(rawValue)
  }

  /**
   * Writes only the value, and the surrounding key or array is the caller's job.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClinicianType) {
    writer.value(value.rawValue)
  }
}
