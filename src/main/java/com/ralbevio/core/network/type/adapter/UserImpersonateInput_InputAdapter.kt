/*
 * Serializes UserImpersonateInput into GraphQL variable JSON. Five optional fields are written
 * only when Optional.Present, each through a present()-wrapped adapter that unwraps the value.
 * userIdForImpersonation is always written last. Nothing is read back: fromJson throws because
 * this is an input type.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UserImpersonateInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object UserImpersonateInput_InputAdapter : Adapter<UserImpersonateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserImpersonateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserImpersonateInput,
  ) {
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    if (value.code is Present) {
      writer.name("code")
      // The enum goes out through its response adapter, so the JSON value is the constant's
      // rawValue. nullable() lets Present(null) write an explicit null.
      ResourceAuthorizationCodesEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.code)
    }
    if (value.kind is Present) {
      writer.name("kind")
      MemberImpersonationKindsEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.kind)
    }
    if (value.reason is Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)
    }
    if (value.ticketId is Present) {
      writer.name("ticketId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ticketId)
    }
    // userIdForImpersonation is a plain String with no Optional, so this key is unconditional. An
    // input holding only this field serializes to this single pair.
    writer.name("userIdForImpersonation")
    StringAdapter.toJson(writer, customScalarAdapters, value.userIdForImpersonation)
  }
}
