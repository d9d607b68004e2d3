/*
 * Holds the JSON conversion for ClientType. A string token is read, null-checked and handed to
 * safeValueOf, and writing emits rawValue as a string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClientType

@StabilityInferred(parameters = 1)
public object ClientType_ResponseAdapter : Adapter<ClientType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientType {
    // Fails with NullPointerException if the server sends null where a ClientType is expected.
    val rawValue = reader.nextString()!!
    return ClientType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientType,
  ) {
    writer.value(value.rawValue)
  }
}
