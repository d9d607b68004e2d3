package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestServiceForConversationInput
import l2.c_2

@StabilityInferred(parameters = 1)
internal object RequestServiceForConversationInput_InputAdapter : Adapter<RequestServiceForConversationInput> {
  /**
   * Write-only input; reading it always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestServiceForConversationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestServiceForConversationInput) {
    writer.a0("requester")
    c_2.a.toJson(writer, customScalarAdapters, value.requester)
    writer.a0("requesterIsPractitioner")
    // requesterIsPractitioner is the only field here written with c_2.f rather than c_2.a.
    c_2.f.toJson(writer, customScalarAdapters, value.requesterIsPractitioner)
    writer.a0("recipient")
    c_2.a.toJson(writer, customScalarAdapters, value.recipient)
    writer.a0("healthCareServiceID")
    c_2.a.toJson(writer, customScalarAdapters, value.healthCareServiceID)
    // conversationSummary is sent only when it is an Optional.Present; otherwise the key is omitted, while
    // every other field is always written.
    if (value.conversationSummary is Optional.Present) {
      writer.a0("conversationSummary")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.conversationSummary)
    }
    writer.a0("channelURL")
    c_2.a.toJson(writer, customScalarAdapters, value.channelURL)
  }
}
