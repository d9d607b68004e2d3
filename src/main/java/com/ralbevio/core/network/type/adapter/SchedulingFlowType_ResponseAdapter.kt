/*
 * Reads a SchedulingFlowType from a JSON string via safeValueOf and writes one back as its
 * rawValue string, so the pair round-trips through the raw form.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SchedulingFlowType

object SchedulingFlowType_ResponseAdapter : Adapter<SchedulingFlowType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchedulingFlowType {
    // A null from nextString fails at the !! with NullPointerException rather than reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return SchedulingFlowType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SchedulingFlowType,
  ) {
    writer.value(value.rawValue)
  }
}
