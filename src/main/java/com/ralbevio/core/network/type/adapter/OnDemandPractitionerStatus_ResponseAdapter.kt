/*
 * Converts the OnDemandPractitionerStatus enum to and from a single JSON string token. fromJson
 * resolves the string through safeValueOf, and toJson emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.OnDemandPractitionerStatus

object OnDemandPractitionerStatus_ResponseAdapter : Adapter<OnDemandPractitionerStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDemandPractitionerStatus {
    // nextString is expected to yield a string here; a null makes the !! throw.
    val rawValue = reader.nextString()!!
    return OnDemandPractitionerStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnDemandPractitionerStatus,
  ) {
    writer.value(value.rawValue)
  }
}
