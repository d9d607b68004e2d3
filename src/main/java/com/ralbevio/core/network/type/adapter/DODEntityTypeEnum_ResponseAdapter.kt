/*
 * Maps DODEntityTypeEnum to and from its JSON string form: reading passes the raw string to
 * safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DODEntityTypeEnum

object DODEntityTypeEnum_ResponseAdapter : Adapter<DODEntityTypeEnum> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DODEntityTypeEnum {
    // The !! turns a null string from the reader into a NullPointerException before safeValueOf
    // runs.
    val rawValue = reader.nextString()!!
    return DODEntityTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DODEntityTypeEnum) {
    writer.value(value.rawValue)
  }
}
