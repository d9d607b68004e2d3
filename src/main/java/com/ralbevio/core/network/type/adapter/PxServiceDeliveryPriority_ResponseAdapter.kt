/*
 * Converts PxServiceDeliveryPriority between its JSON string form and its Kotlin value. Reading
 * passes the string to safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxServiceDeliveryPriority

public object PxServiceDeliveryPriority_ResponseAdapter :
    Adapter<PxServiceDeliveryPriority> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PxServiceDeliveryPriority {
    // If nextString returns null, the !! throws a NullPointerException before safeValueOf is
    // called.
    val rawValue = reader.nextString()!!
    return PxServiceDeliveryPriority.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxServiceDeliveryPriority,
  ) {
    writer.value(value.rawValue)
  }
}
