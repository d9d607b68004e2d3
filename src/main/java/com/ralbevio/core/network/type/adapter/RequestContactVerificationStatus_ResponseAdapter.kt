/*
 * Maps RequestContactVerificationStatus to and from its JSON string form, writing rawValue and
 * reading through safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestContactVerificationStatus

@StabilityInferred(parameters = 1)
internal object RequestContactVerificationStatus_ResponseAdapter : Adapter<RequestContactVerificationStatus> {
  /**
   * Reads the next token as a string. A JSON null fails the !! check with NullPointerException
   * before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestContactVerificationStatus = RequestContactVerificationStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestContactVerificationStatus) {
    // Only rawValue is emitted, as a bare string value with no key; the caller writes the field
    // name.
    writer.value(value.rawValue)
  }
}
