/*
 * Writes a ListUserChannelsInput as request JSON. The account input always comes first as a nested
 * object, followed by up to four optional keys. fromJson refuses to parse it, and the outer braces
 * are left to the caller.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListUserChannelsInput

public object ListUserChannelsInput_InputAdapter : Adapter<ListUserChannelsInput> {
  /**
   * Always throws, because the type only travels in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListUserChannelsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListUserChannelsInput,
  ) {
    // ihAccountInput is not Optional, so its key is always written, and obj() surrounds the nested
    // account fields with their own braces.
    writer.name("ihAccountInput")
    IhAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.ihAccountInput)
    // The remaining fields are sent only when they are an Optional.Present. metadataKey and metadataValue are
    // checked separately, so one can be sent alone.
    if (value.nextToken is Optional.Present) {
      writer.name("nextToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nextToken as Optional.Present<String?>)
    }
    if (value.showEmpty is Optional.Present) {
      writer.name("showEmpty")
      // Present(false) still sends "showEmpty": false, since only presence is tested.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showEmpty)
    }
    if (value.metadataKey is Optional.Present) {
      writer.name("metadataKey")
      // Present(null) writes "metadataKey": null, which differs from leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metadataKey as Optional.Present<String?>)
    }
    if (value.metadataValue is Optional.Present) {
      writer.name("metadataValue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.metadataValue as Optional.Present<String?>)
    }
  }
}
