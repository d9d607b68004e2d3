/*
 * Converts RequestOTPResult between the enum and the JSON string carried in responses, writing
 * rawValue and reading through safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestOTPResult

@StabilityInferred(parameters = 1)
internal object RequestOTPResult_ResponseAdapter : Adapter<RequestOTPResult> {
  /**
   * Because nextString() is followed by !!, a null in the response throws NullPointerException
   * rather than yielding a result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestOTPResult = RequestOTPResult.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestOTPResult) {
    writer.value(value.rawValue)
  }
}
