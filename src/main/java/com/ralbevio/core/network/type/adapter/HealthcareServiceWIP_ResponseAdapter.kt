/*
 * Converts the HealthcareServiceWIP enum to and from its GraphQL string form. fromJson reads one
 * string token and passes it to safeValueOf, and toJson writes rawValue back as a single value.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HealthcareServiceWIP

public object HealthcareServiceWIP_ResponseAdapter : Adapter<HealthcareServiceWIP> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HealthcareServiceWIP {
    // A JSON null at this position makes the !! throw a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return HealthcareServiceWIP.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HealthcareServiceWIP,
  ) {
    writer.value(value.rawValue)
  }
}
