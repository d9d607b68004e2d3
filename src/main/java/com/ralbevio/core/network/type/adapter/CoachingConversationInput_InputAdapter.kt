/*
 * Serializes CoachingConversationInput into the fields of an already-open JSON object. accountId
 * is always written as a string, while the two focus-area lists are written only when their
 * Optional holds a value. Parsing throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CoachingConversationInput
import com.ralbevio.core.network.type.UUID

@StabilityInferred(parameters = 1)
object CoachingConversationInput_InputAdapter : Adapter<CoachingConversationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoachingConversationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoachingConversationInput) {
    writer.name("accountId")
    // StringAdapter takes a non-null String, so accountId always produces both a key and a string
    // value.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    // Optional fields are written only when the value is an Optional.Present instance. Otherwise the key is
    // left out entirely rather than written.
    if (value.initialFocusAreas is Optional.Present) {
      writer.name("initialFocusAreas")
      // present() unwraps the Optional, the list itself may be JSON null, and each element may be
      // null. For example, Present(listOf("a", null)) writes ["a",null], and Present(null) writes
      // null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.initialFocusAreas)
    }
    if (value.initialFocusAreaIds is Optional.Present) {
      writer.name("initialFocusAreaIds")
      // Each UUID element is written by whatever adapter customScalarAdapters has registered for
      // UUID.type, so the JSON form of an id depends on that registration.
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.initialFocusAreaIds)
    }
  }
}
