/*
 * Writes a ChatSingleSelectQuestionInput, whose only field is its options list, as a JSON array of
 * option objects. Reading throws because the type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ChatSingleSelectQuestionInput

public object ChatSingleSelectQuestionInput_InputAdapter : Adapter<ChatSingleSelectQuestionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatSingleSelectQuestionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatSingleSelectQuestionInput,
  ) {
    // The options key is always written, and an empty list gives an empty array. Each element is
    // framed by obj() and filled by ChatSelectOptionInput_InputAdapter.
    writer.name("options")
    ChatSelectOptionInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.options)
  }
}
