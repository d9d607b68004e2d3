package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UserIdentifierForMessagingInput
import graphql.Adapters
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object UserIdentifierForMessagingInput_InputAdapter : Adapter<UserIdentifierForMessagingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdentifierForMessagingInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the fields. The enclosing object is opened and closed by whoever calls this
   * adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserIdentifierForMessagingInput,
  ) {
    // Present(null) still writes the key with an explicit null, which Adapters.nullable allows.
    // Only a value that is not Present drops the key.
    if (value.ihAccountInput is Present) {
      writer.name("ihAccountInput")
      Adapters.present(Adapters.nullable(Adapters.obj(IhAccountInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ihAccountInput)
    }
    if (value.messagingUserId is Present) {
      writer.name("messagingUserId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.messagingUserId)
    }
  }
}
