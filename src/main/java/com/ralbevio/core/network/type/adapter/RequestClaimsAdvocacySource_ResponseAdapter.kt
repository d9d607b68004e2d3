/*
 * Converts RequestClaimsAdvocacySource between its enum form and the JSON string the server uses:
 * rawValue on the way out, safeValueOf on the way in.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestClaimsAdvocacySource

@StabilityInferred(parameters = 1)
internal object RequestClaimsAdvocacySource_ResponseAdapter : Adapter<RequestClaimsAdvocacySource> {
  /**
   * Because of the !!, a JSON null here throws NullPointerException instead of producing a value;
   * safeValueOf decides which enum entry a given string maps to.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestClaimsAdvocacySource = RequestClaimsAdvocacySource.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestClaimsAdvocacySource) {
    writer.value(value.rawValue)
  }
}
