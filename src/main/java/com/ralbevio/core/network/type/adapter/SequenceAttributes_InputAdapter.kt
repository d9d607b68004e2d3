package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SequenceAttributes
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

object SequenceAttributes_InputAdapter : Adapter<SequenceAttributes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SequenceAttributes {
    // Always throws, because decoding an input type is refused.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SequenceAttributes) {
    // The key is omitted entirely unless Present. Items pass through nested wrappers and are
    // finally written by Question_InputAdapter.
    if (value.questionsAttributes is Present) {
      writer.a0("questionsAttributes")
      Adapters.d(Adapters.b(Adapters.a(Adapters.b(Adapters.c(Question_InputAdapter,
          false))))).c(writer, customScalarAdapters, value.questionsAttributes)
    }
  }
}
