/*
 * Converts MessagingAccountTypeInput to and from a single JSON string: fromJson passes the text it
 * reads to safeValueOf, and toJson writes the value's rawValue straight back out.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MessagingAccountTypeInput

/**
 * Reads and writes [MessagingAccountTypeInput] by its raw string value.
 */
@StabilityInferred(parameters = 1)
public object MessagingAccountTypeInput_ResponseAdapter :
    Adapter<MessagingAccountTypeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessagingAccountTypeInput {
    // If nextString yields null, the !! throws a NullPointerException instead of passing null on
    // to safeValueOf.
    val rawValue = reader.nextString()!!
    return MessagingAccountTypeInput.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessagingAccountTypeInput,
  ) {
    // Only rawValue is written, never the Kotlin constant name.
    writer.value(value.rawValue)
  }
}
