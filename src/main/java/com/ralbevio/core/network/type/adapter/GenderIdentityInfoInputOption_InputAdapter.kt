/*
 * Writes a GenderIdentityInfoInputOption into a request's JSON. Its optional field value holds a
 * nested GenderIdentityInfoInput, which is written through GenderIdentityInfoInput_InputAdapter
 * and only when it was given. Reading the type always throws.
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
import com.ralbevio.core.network.type.GenderIdentityInfoInputOption

/**
 * Writes the input object GenderIdentityInfoInputOption; optional fields only when present. Input objects are never read.
 */
object GenderIdentityInfoInputOption_InputAdapter : Adapter<GenderIdentityInfoInputOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenderIdentityInfoInputOption {
    // Input objects go only into requests, so no response contains one to read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GenderIdentityInfoInputOption,
  ) {
    // When value is Absent, no value key is written at all, and the object stays empty.
    if (value.value is Optional.Present) {
      writer.name("value")
      // obj(false) opens and closes the nested GenderIdentityInfoInput object around that
      // adapter's fields, and present() unwraps the Optional. With no nullable() in the chain, the
      // inner value cannot be null.
      GenderIdentityInfoInput_InputAdapter.obj(false).present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
