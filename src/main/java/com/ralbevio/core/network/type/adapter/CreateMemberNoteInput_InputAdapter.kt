/*
 * Writes a CreateMemberNoteInput, which nests a CreateMemberNoteFields payload under the note key,
 * with an optional clientMutationId before it. The nested fields are delegated to
 * CreateMemberNoteFields_InputAdapter, and fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateMemberNoteInput

/**
 * Input adapter for [CreateMemberNoteInput]
 */
object CreateMemberNoteInput_InputAdapter : Adapter<CreateMemberNoteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberNoteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMemberNoteInput) {
    // clientMutationId is written only when it is an Optional.Present. Otherwise no key appears.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("note")
    // obj() opens and closes the note object around the fields that
    // CreateMemberNoteFields_InputAdapter writes. With no clientMutationId and no tags, this gives
    // "note":{"memberId":...,"text":...}.
    CreateMemberNoteFields_InputAdapter.obj().toJson(writer, customScalarAdapters, value.note)
  }
}
