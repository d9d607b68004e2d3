package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateMemberNoteFields
import l2.c_2

/**
 * Input adapter for [CreateMemberNoteFields]
 */
object CreateMemberNoteFields_InputAdapter : Adapter<CreateMemberNoteFields> {
  /**
   * This always throws, since this type is only written into requests and never parsed from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberNoteFields {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMemberNoteFields) {
    writer.a0("memberId")
    c_2.a.toJson(writer, customScalarAdapters, value.memberId)
    // When tags is not an Optional.Present the key is omitted, so the object holds only memberId and text.
    if (value.tags is Optional.Present) {
      writer.a0("tags")
      c_2.d(c_2.b(c_2.a(c_2.c(TagReferenceInput_InputAdapter, false)))).c(writer, customScalarAdapters, value.tags as Optional.Present<*>)
    }
    writer.a0("text")
    c_2.a.toJson(writer, customScalarAdapters, value.text)
  }
}
