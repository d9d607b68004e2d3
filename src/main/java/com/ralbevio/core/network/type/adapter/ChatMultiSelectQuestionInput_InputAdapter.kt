/*
 * Writes a ChatMultiSelectQuestionInput as a JSON object with maxSelectable as an integer and
 * options as an array of option objects. Each option is serialized by
 * ChatSelectOptionInput_InputAdapter, and reading is not supported and throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ChatMultiSelectQuestionInput

public object ChatMultiSelectQuestionInput_InputAdapter : Adapter<ChatMultiSelectQuestionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatMultiSelectQuestionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatMultiSelectQuestionInput,
  ) {
    // Neither field is checked for presence, so both keys appear in every written object.
    writer.name("maxSelectable")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxSelectable)
    writer.name("options")
    // obj() frames each option between object braces, and list() repeats that for every element in
    // list order. An empty list becomes [].
    ChatSelectOptionInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.options)
  }
}
