/*
 * Writes a SequenceAttributes as a GraphQL input object holding at most the questionsAttributes
 * list, and refuses reads through fromJson.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SequenceAttributes
import com.apollographql.apollo3.api.Optional.Present

object SequenceAttributes_InputAdapter : Adapter<SequenceAttributes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SequenceAttributes {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SequenceAttributes) {
    if (value.questionsAttributes is Present) {
      writer.name("questionsAttributes")
      // The adapter chain reads inside out: each list element is a Question object or null, the
      // list itself may be null, and present() unwraps the Optional. So Present(listOf(q, null))
      // writes [{...}, null].
      Question_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.questionsAttributes)
    }
  }
}
