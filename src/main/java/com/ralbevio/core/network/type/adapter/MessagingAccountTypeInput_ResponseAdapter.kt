package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MessagingAccountTypeInput
import l2.a_2
import l2.r

/**
 * Reads and writes [MessagingAccountTypeInput] by its raw string value.
 */
@StabilityInferred(parameters = 1)
public object MessagingAccountTypeInput_ResponseAdapter :
    a_2<MessagingAccountTypeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      MessagingAccountTypeInput {
    val rawValue = reader.nextString()!!
    return MessagingAccountTypeInput.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: MessagingAccountTypeInput,
  ) {
    // This writes the same rawValue string that fromJson hands to safeValueOf, so the value stays
    // a plain string in both directions.
    writer.B(value.rawValue)
  }
}
