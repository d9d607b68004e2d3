/*
 * Writes a ListPopulationsInput as up to three optional JSON keys, jarvisCustomerId, pageSize and
 * pageToken, in that order, and refuses to parse one.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListPopulationsInput

public object ListPopulationsInput_InputAdapter : Adapter<ListPopulationsInput> {
  /**
   * Always throws, because the type is only sent in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPopulationsInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Each field is written only when it is an Optional.Present, so unset fields send no key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListPopulationsInput,
  ) {
    if (value.jarvisCustomerId is Optional.Present) {
      writer.name("jarvisCustomerId")
      // present() unwraps the Optional before NullableStringAdapter writes the string, or JSON
      // null for Present(null).
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.jarvisCustomerId as Optional.Present<String?>)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      // A Present(0) still writes "pageSize": 0, since only presence is checked, and any Int goes
      // out unchanged.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.pageToken is Optional.Present) {
      writer.name("pageToken")
      // A Present(null) token writes "pageToken": null rather than leaving out the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageToken)
    }
  }
}
