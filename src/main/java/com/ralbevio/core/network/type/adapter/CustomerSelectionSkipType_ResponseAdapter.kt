/*
 * Converts CustomerSelectionSkipType between the enum and its JSON string form, and unlike the
 * input adapters it works in both directions: toJson writes rawValue and fromJson maps the string
 * read back through safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CustomerSelectionSkipType

/**
 * Adapter for [CustomerSelectionSkipType]
 */
public object CustomerSelectionSkipType_ResponseAdapter : Adapter<CustomerSelectionSkipType> {
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSelectionSkipType {
      // The !! turns a JSON null into a NullPointerException instead of passing null to
      // safeValueOf.
      val rawValue = reader.nextString()!!
      return CustomerSelectionSkipType.safeValueOf(rawValue)
   }

   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSelectionSkipType,
   ) {
      writer.value(value.rawValue)
   }
}
