/*
 * Writes the fields of a CreateMemberNoteFields input object: memberId, then tags only when
 * supplied, then text. fromJson always throws, so the adapter serves only for sending the note as
 * a variable, usually nested inside CreateMemberNoteInput.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateMemberNoteFields

/**
 * Input adapter for [CreateMemberNoteFields]
 */
object CreateMemberNoteFields_InputAdapter : Adapter<CreateMemberNoteFields> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberNoteFields {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMemberNoteFields) {
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    // When tags is not an Optional.Present the key is omitted, so the object holds only memberId and text.
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // Each tag is written as its own nested object through obj(). Present(emptyList()) gives
      // "tags": [], and Present(null) gives "tags": null.
      TagReferenceInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    writer.name("text")
    // text is written last whether or not tags was sent, so the key order is either memberId,
    // tags, text or memberId, text.
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
