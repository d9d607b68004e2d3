/*
 * Reads ScreenFlowType from a JSON string through safeValueOf and writes it back as rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ScreenFlowType

object ScreenFlowType_ResponseAdapter : Adapter<ScreenFlowType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFlowType {
    // nextString must yield a string here; a null result fails at !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return ScreenFlowType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScreenFlowType,
  ) {
    writer.value(value.rawValue)
  }
}
