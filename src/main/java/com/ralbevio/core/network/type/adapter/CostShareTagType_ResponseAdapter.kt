/*
 * Maps CostShareTagType to its raw JSON string and back; it is used for the tag field of
 * CostShareTagInput.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CostShareTagType

@StabilityInferred(parameters = 1)
public object CostShareTagType_ResponseAdapter : Adapter<CostShareTagType> {
  /**
   * The string that is read goes to CostShareTagType.safeValueOf; if nextString() returns null, !!
   * throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CostShareTagType =
      CostShareTagType.safeValueOf(reader.nextString()!!)


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CostShareTagType,
  ) {
    writer.value(value.rawValue)
  }
}
