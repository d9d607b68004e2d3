/*
 * Converts the CareDeliveryProviderType enum to and from JSON: fromJson resolves a single string
 * through safeValueOf, and toJson writes the rawValue. The input adapters also use it when writing
 * providerType fields.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareDeliveryProviderType

public object CareDeliveryProviderType_ResponseAdapter :
    Adapter<CareDeliveryProviderType> {
  /**
   * The !! makes a null string from the reader fail with a NullPointerException before safeValueOf
   * is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareDeliveryProviderType = CareDeliveryProviderType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryProviderType,
  ) {
    writer.value(value.rawValue)
  }
}
