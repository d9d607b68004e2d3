/*
 * Writes a RequestContactVerificationInput as three keys that are always written, accountID, to
 * and channel, in that order, without the enclosing object braces. Decoding is not supported and
 * throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestContactVerificationInput

@StabilityInferred(parameters = 1)
internal object RequestContactVerificationInput_InputAdapter : Adapter<RequestContactVerificationInput> {
  /**
   * Always throws IllegalStateException, so this adapter must only be used for outgoing variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestContactVerificationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestContactVerificationInput) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    // to and accountID are plain strings with no Optional check, so both keys appear in every
    // request.
    writer.name("to")
    StringAdapter.toJson(writer, customScalarAdapters, value.to)
    writer.name("channel")
    // channel is the only field not written with StringAdapter; it is delegated to
    // ContactChannel_ResponseAdapter.
    ContactChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
  }
}
