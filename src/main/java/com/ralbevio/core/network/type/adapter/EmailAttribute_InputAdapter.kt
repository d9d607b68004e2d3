/*
 * Writes an EmailAttribute as a key/value pair of strings into a JSON object the caller has
 * opened. Reading one back throws IllegalStateException, because input types are never parsed from
 * responses.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EmailAttribute

@StabilityInferred(parameters = 1)
public object EmailAttribute_InputAdapter : Adapter<EmailAttribute> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmailAttribute {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmailAttribute,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    // Example: key = "k" and value = "v" write "key": "k", "value": "v". Both are non-null
    // Strings, so neither key can be sent as null or left out.
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
