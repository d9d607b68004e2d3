/*
 * Writes an NPSResponseInput into an open GraphQL input object: rating is always written, and call
 * only when it was supplied. The nested call value goes through NPSCallInput_InputAdapter, wrapped
 * so that it gets its own braces, may be null and is unwrapped from Optional.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.NPSResponseInput
import com.apollographql.apollo3.api.Optional.Present

object NPSResponseInput_InputAdapter : Adapter<NPSResponseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NPSResponseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NPSResponseInput,
  ) {
    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    // An Absent call leaves the key out entirely, while Present(null) writes "call": null; for
    // example, an unset call yields only the rating pair.
    if (value.call is Present) {
      writer.name("call")
      NPSCallInput_InputAdapter.obj().nullable().present().toJson(writer,
      customScalarAdapters, value.call)
    }
  }
}
