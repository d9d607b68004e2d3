/*
 * Writes a RequestServiceForConversationInput as a flat set of object fields for a GraphQL
 * request: five strings, one boolean and an optional summary. The fields go out in a fixed order,
 * and no braces are written here; the caller supplies them. Decoding always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RequestServiceForConversationInput

@StabilityInferred(parameters = 1)
internal object RequestServiceForConversationInput_InputAdapter : Adapter<RequestServiceForConversationInput> {
  /**
   * Throws IllegalStateException unconditionally, because this input is never parsed from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestServiceForConversationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestServiceForConversationInput) {
    writer.name("requester")
    StringAdapter.toJson(writer, customScalarAdapters, value.requester)
    writer.name("requesterIsPractitioner")
    // requesterIsPractitioner is the only field here written with BooleanAdapter rather than StringAdapter.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.requesterIsPractitioner)
    writer.name("recipient")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipient)
    writer.name("healthCareServiceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.healthCareServiceID)
    // conversationSummary is sent only when it is an Optional.Present; otherwise the key is omitted, while
    // every other field is always written.
    if (value.conversationSummary is Optional.Present) {
      writer.name("conversationSummary")
      // The explicit cast hands present() the Optional.Present it unwraps. A present null reaches
      // NullableStringAdapter and is written as JSON null, unlike an absent value, which writes no
      // key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversationSummary as Optional.Present<String?>)
    }
    // channelURL is written after the optional summary, so the key order in the output depends on
    // whether conversationSummary was present.
    writer.name("channelURL")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelURL)
  }
}
