/*
 * Maps MedicalTermsSortEnum to and from its JSON string form. fromJson passes the next string
 * token to safeValueOf, and toJson writes the constant's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicalTermsSortEnum

object MedicalTermsSortEnum_ResponseAdapter : Adapter<MedicalTermsSortEnum> {
  /**
   * A JSON null makes the !! throw a NullPointerException before any lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicalTermsSortEnum = MedicalTermsSortEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicalTermsSortEnum,
  ) {
    // MedicalTermsInput's sortBy field reaches the wire through this call, wrapped in nullable and
    // present.
    writer.value(value.rawValue)
  }
}
