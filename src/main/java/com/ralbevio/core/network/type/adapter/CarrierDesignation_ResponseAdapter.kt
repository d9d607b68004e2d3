/*
 * Converts the CarrierDesignation enum to and from its JSON string form. Reading passes the string
 * to safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CarrierDesignation

object CarrierDesignation_ResponseAdapter : Adapter<CarrierDesignation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarrierDesignation {
    val rawValue = reader.nextString()
    // If nextString returns null, the !! throws, so only a non-null string can be turned into a
    // value.
    return CarrierDesignation.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarrierDesignation,
  ) {
    // Emits only the string value, with no key.
    writer.value(value.rawValue)
  }
}
