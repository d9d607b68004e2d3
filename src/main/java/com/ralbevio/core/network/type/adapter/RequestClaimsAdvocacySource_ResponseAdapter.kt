package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestClaimsAdvocacySource
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
internal object RequestClaimsAdvocacySource_ResponseAdapter : a_2<RequestClaimsAdvocacySource> {
  /**
   * Reads a plain string and maps it through safeValueOf; unknown strings are handled there.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): RequestClaimsAdvocacySource = RequestClaimsAdvocacySource.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: RequestClaimsAdvocacySource) {
    // Writes rawValue, the string form fromJson reads.
    writer.B(value.rawValue)
  }
}
