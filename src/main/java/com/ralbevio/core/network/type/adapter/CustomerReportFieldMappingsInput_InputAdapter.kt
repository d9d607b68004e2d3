/*
 * Serializes a CustomerReportFieldMappingsInput into JSON object fields for a GraphQL request and
 * rejects deserialization. Every field is an Optional, so each key is emitted only when its value
 * is Present; an input with all three Absent produces an empty object, and a Present(null)
 * produces an explicit null for that key.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CustomerReportFieldMappingsInput
import com.apollographql.apollo3.api.Optional.Present

/**
 * Adapter for [CustomerReportFieldMappingsInput]
 */
public object CustomerReportFieldMappingsInput_InputAdapter : Adapter<CustomerReportFieldMappingsInput> {
   /**
    * fromJson exists to satisfy Adapter; input objects are never read from responses, so this
    * always throws.
    */
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerReportFieldMappingsInput {
      throw IllegalStateException("Input type used in output position")
   }

   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerReportFieldMappingsInput,
   ) {
      if (value.eligibilityField is Present) {
        writer.name("eligibilityField")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eligibilityField)
      }
      // id goes through NullableIntAdapter, while eligibilityField and reportField both use NullableStringAdapter.
      if (value.id is Present) {
        writer.name("id")
        // NullableIntAdapter writes a JSON number, so an id of 42 appears as "id": 42 rather than
        // as a string.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
      }
      if (value.reportField is Present) {
        writer.name("reportField")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reportField)
      }
   }
}
