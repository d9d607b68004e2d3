/*
 * Writes a NotificationAttribute as a key/value pair of strings into an already opened JSON object
 * for a request; fromJson throws because the type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NotificationAttribute

object NotificationAttribute_InputAdapter : Adapter<NotificationAttribute> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationAttribute {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only names and values are written here. Beginning and ending the object is left to the caller,
   * as the obj() wrapper does.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationAttribute,
  ) {
    // Both key and value are always written, in this order, through StringAdapter. Neither field has an
    // Optional.Present check.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
