/*
 * Maps AddressTypeEnum to and from a bare JSON string. fromJson passes the string it reads to
 * safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AddressTypeEnum

public object AddressTypeEnum_ResponseAdapter : Adapter<AddressTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressTypeEnum {
    // The !! makes a null result from nextString throw NullPointerException before safeValueOf
    // sees it.
    val rawValue = reader.nextString()!!

    return AddressTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
