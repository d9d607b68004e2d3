/*
 * Writes a RejectFollowUpRequestInput as three GraphQL input fields in a fixed order: id and
 * reason as strings, with providerType between them through the CareDeliveryProviderType enum
 * adapter. Reading is not supported.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RejectFollowUpRequestInput

@StabilityInferred(parameters = 1)
public object RejectFollowUpRequestInput_InputAdapter : Adapter<RejectFollowUpRequestInput> {
  /**
   * Decoding this input type always fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectFollowUpRequestInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RejectFollowUpRequestInput,
  ) {
    writer.name(name = "id")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    writer.name(name = "providerType")
    // The enum value is delegated to CareDeliveryProviderType_ResponseAdapter, so its form on the
    // wire is whatever that adapter writes and is not chosen here.
    CareDeliveryProviderType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.providerType)
    writer.name(name = "reason")
    // reason goes through the non-null StringAdapter, so it is always present as a string.
    StringAdapter.toJson(writer, customScalarAdapters, `value`.reason)
  }
}
