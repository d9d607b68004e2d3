/*
 * Converts SavingsAccountType values to and from their JSON string form. Reading takes the next
 * string and maps it through safeValueOf; writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SavingsAccountType

object SavingsAccountType_ResponseAdapter : Adapter<SavingsAccountType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsAccountType {
    // The !! turns a null result from nextString into a NullPointerException before any mapping.
    val rawValue = reader.nextString()!!
    return SavingsAccountType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavingsAccountType,
  ) {
    writer.value(value.rawValue)
  }
}
