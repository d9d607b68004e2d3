/*
 * Converts MedicalTermsSourceTypeEnum values to and from JSON strings. The read path sends the
 * next string token through safeValueOf, and the write path emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicalTermsSourceTypeEnum

object MedicalTermsSourceTypeEnum_ResponseAdapter :
    Adapter<MedicalTermsSourceTypeEnum> {
  /**
   * A null token makes the !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicalTermsSourceTypeEnum = MedicalTermsSourceTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicalTermsSourceTypeEnum,
  ) {
    // MedicalTermsInput calls this once per element when it writes its sourceType list through
    // list().
    writer.value(value.rawValue)
  }
}
