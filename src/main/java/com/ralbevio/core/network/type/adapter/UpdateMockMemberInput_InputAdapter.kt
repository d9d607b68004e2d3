/*
 * Writes an UpdateMockMemberInput as JSON. The required id comes first, followed by the optional
 * expiredAt and claimedBy strings. Each optional string is written only when its Optional is
 * Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateMockMemberInput
import com.apollographql.apollo3.api.Optional

object UpdateMockMemberInput_InputAdapter : Adapter<UpdateMockMemberInput> {
    /**
     * Always throws, because this input type is only serialized, never deserialized.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMockMemberInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMockMemberInput) {
      // The key id is always written first, since the field is not optional.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // expiredAt is sent as a plain string, and its content is passed through without checking.
      if (value.expiredAt is Optional.Present) {
        writer.name("expiredAt")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.expiredAt)
      }
      // claimedBy is checked separately from expiredAt, so either one can be left out while the
      // other is sent. Present(null) writes an explicit null.
      if (value.claimedBy is Optional.Present) {
        writer.name("claimedBy")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.claimedBy)
      }
    }
  }
