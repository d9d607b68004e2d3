/*
 * Converts the CareDeliveryAppExperience enum to and from its JSON string form: fromJson reads one
 * string and resolves it through safeValueOf, and toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareDeliveryAppExperience

public object CareDeliveryAppExperience_ResponseAdapter : Adapter<CareDeliveryAppExperience> {
  /**
   * The !! makes a null string from the reader fail with a NullPointerException before safeValueOf
   * is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareDeliveryAppExperience = CareDeliveryAppExperience.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryAppExperience,
  ) {
    writer.value(value.rawValue)
  }
}
