/*
 * Serializes a SettingsKeyInput as a single required name string; the object is write-only, and
 * fromJson throws if the type ever appears in a response.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SettingsKeyInput

public object SettingsKeyInput_InputAdapter : Adapter<SettingsKeyInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SettingsKeyInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: SettingsKeyInput) {
    // name is written unconditionally, so value.name is always sent, and the name call must
    // directly precede its StringAdapter value.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
