/*
 * Maps OnDemandEligibility between its enum value and the string the server sends. fromJson passes
 * the read string to safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.OnDemandEligibility

object OnDemandEligibility_ResponseAdapter : Adapter<OnDemandEligibility> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDemandEligibility {
    val rawValue = reader.nextString()!!
    return OnDemandEligibility.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnDemandEligibility,
  ) {
    // Writing rawValue keeps the output in the same string form that fromJson accepts.
    writer.value(value.rawValue)
  }
}
