/*
 * Converts ContactChannel between the enum and a single JSON string: fromJson reads a string and
 * resolves it via safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ContactChannel

@StabilityInferred(parameters = 1)
public object ContactChannel_ResponseAdapter : Adapter<ContactChannel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactChannel {
    val rawValue = reader.nextString()!!

    return ContactChannel.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactChannel) {
    // The text written is rawValue, so the request carries exactly that property's string.
    writer.value(value.rawValue)
  }
}
