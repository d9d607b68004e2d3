/*
 * Writes a RequestClaimsAdvocacyInput as four fields that are always present: three identifiers as
 * strings and a source enum. Reading it is rejected. The order of calls here fixes the key order
 * in the JSON, but no braces are emitted, so the caller must open and close the object.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestClaimsAdvocacyInput

@StabilityInferred(parameters = 1)
internal object RequestClaimsAdvocacyInput_InputAdapter : Adapter<RequestClaimsAdvocacyInput> {
  /**
   * Throws IllegalStateException unconditionally, because this input type cannot be decoded from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestClaimsAdvocacyInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestClaimsAdvocacyInput) {
    writer.name("serviceRequestID")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceRequestID)
    writer.name("questionnaireResponseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionnaireResponseID)
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    // source goes through RequestClaimsAdvocacySource_ResponseAdapter, which writes the enum's
    // rawValue as a plain JSON string.
    writer.name("source")
    RequestClaimsAdvocacySource_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
