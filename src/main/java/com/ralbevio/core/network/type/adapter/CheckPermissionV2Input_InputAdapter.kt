/*
 * Writes a CheckPermissionV2Input as one required action string into a JSON object that the caller
 * has already opened, and rejects any attempt to decode one.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CheckPermissionV2Input

public object CheckPermissionV2Input_InputAdapter : Adapter<CheckPermissionV2Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckPermissionV2Input {
    // Input objects only travel to the server, so reading one from a response is treated as misuse
    // and fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckPermissionV2Input,
  ) {
    writer.name("action")
    StringAdapter.toJson(writer, customScalarAdapters, value.action)
  }
}
