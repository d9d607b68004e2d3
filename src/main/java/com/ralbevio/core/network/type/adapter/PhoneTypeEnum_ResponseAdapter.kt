/*
 * Reads and writes PhoneTypeEnum as a single JSON string, going through safeValueOf on the way in
 * and rawValue on the way out.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PhoneTypeEnum

@StabilityInferred(parameters = 1)
object PhoneTypeEnum_ResponseAdapter : Adapter<PhoneTypeEnum> {
  /**
   * !! rejects a JSON null; wrap with nullable() for nullable fields.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneTypeEnum =
      PhoneTypeEnum.safeValueOf(reader.nextString()!!)

  /**
   * Emits only the value; the field name must already have been written by the enclosing object's
   * adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhoneTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
