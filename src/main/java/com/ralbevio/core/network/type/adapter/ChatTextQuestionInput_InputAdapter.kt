/*
 * Writes a ChatTextQuestionInput, whose single field maxLength is optional. Reading throws
 * IllegalStateException because the type is only written into requests.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ChatTextQuestionInput
import com.apollographql.apollo3.api.Optional

public object ChatTextQuestionInput_InputAdapter : Adapter<ChatTextQuestionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatTextQuestionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatTextQuestionInput,
  ) {
    // When maxLength is Absent nothing is written and the object stays {}. When it is Present the
    // key is written, and Present(null) gives "maxLength": null through NullableIntAdapter.
    if (value.maxLength is Optional.Present) {
      writer.name("maxLength")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxLength)
    }
  }
}
