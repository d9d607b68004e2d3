/*
 * Writes UserIdentifierForMessagingInput as GraphQL variable JSON. It emits the nested
 * ihAccountInput object and the messagingUserId string only for fields that are Optional.Present.
 * fromJson always throws because this input type is never read from a response.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UserIdentifierForMessagingInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object UserIdentifierForMessagingInput_InputAdapter : Adapter<UserIdentifierForMessagingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdentifierForMessagingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserIdentifierForMessagingInput,
  ) {
    // Present(null) still writes the key with an explicit null, which nullable() allows.
    // Only a value that is not Present drops the key.
    if (value.ihAccountInput is Present) {
      writer.name("ihAccountInput")
      // obj() opens and closes the nested object around the fields that
      // IhAccountInput_InputAdapter writes. nullable() turns a Present(null) into JSON null, and
      // present() unwraps the Optional before delegating.
      IhAccountInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ihAccountInput)
    }
    if (value.messagingUserId is Present) {
      writer.name("messagingUserId")
      // The same rule applies to messagingUserId: Present("u1") writes "u1", and Present(null)
      // writes null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.messagingUserId)
    }
  }
}
