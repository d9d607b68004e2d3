/*
 * Serializes a GenderIdentityInfoInput as the fields of one JSON object in a GraphQL request. It
 * writes only names and values, so the braces around them come from a wrapper such as obj(). Each
 * Optional field is tested before its name is written: Absent leaves the key out, while
 * Present(null) sends an explicit null. preferNotToSay has no such test and is written on every
 * call.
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
import com.ralbevio.core.network.type.GenderIdentityInfoInput

/**
 * Writes the input object GenderIdentityInfoInput; optional fields only when present. Input objects are never read.
 */
object GenderIdentityInfoInput_InputAdapter : Adapter<GenderIdentityInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenderIdentityInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GenderIdentityInfoInput,
  ) {
    if (value.gender is Optional.Present) {
      writer.name("gender")
      // present() unwraps the Optional, and nullable() lets Present(null) go out as JSON null; a
      // value that is set is written as its raw string.
      GenderIdentity_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gender)
    }
    if (value.selfDescribed is Optional.Present) {
      writer.name("selfDescribed")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.selfDescribed)
    }
    writer.name("preferNotToSay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.preferNotToSay)
  }
}
