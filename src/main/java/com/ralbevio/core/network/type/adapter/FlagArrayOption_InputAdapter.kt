/*
 * Writes a FlagArrayOption into a request's JSON. Its one field, value, is an optional Boolean
 * that is written only when it was given. Reading the type always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.FlagArrayOption

/**
 * Writes the input object FlagArrayOption; optional fields only when present. Input objects are never read.
 */
object FlagArrayOption_InputAdapter : Adapter<FlagArrayOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlagArrayOption {
    // Input objects only travel into requests, so a response can never hold one to parse.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlagArrayOption,
  ) {
    // Absent leaves the key out of the object entirely, which the server can tell apart from an
    // explicit value.
    if (value.value is Optional.Present) {
      writer.name("value")
      // present() unwraps the Optional; without nullable() in the chain, the value inside must be
      // a non-null Boolean. No braces are opened here, so a caller wraps this adapter, as obj()
      // does.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
