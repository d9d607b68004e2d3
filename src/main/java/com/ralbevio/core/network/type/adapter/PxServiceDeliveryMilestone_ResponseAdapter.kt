/*
 * Maps PxServiceDeliveryMilestone to and from a JSON string. fromJson resolves the text through
 * safeValueOf, and toJson writes rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxServiceDeliveryMilestone

public object PxServiceDeliveryMilestone_ResponseAdapter :
    Adapter<PxServiceDeliveryMilestone> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PxServiceDeliveryMilestone {
    // The !! turns a null string from the reader into a NullPointerException instead of a value.
    val rawValue = reader.nextString()!!
    return PxServiceDeliveryMilestone.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxServiceDeliveryMilestone,
  ) {
    writer.value(value.rawValue)
  }
}
