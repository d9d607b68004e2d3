/*
 * Writes a ServiceDeliveriesListFilter as the fields of a GraphQL input object, and fromJson
 * throws because the type is input-only. includeClosed and includeServiceIds are optional and
 * skipped when Absent, while memberFilter is written on every call.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ServiceDeliveriesListFilter
import com.apollographql.apollo3.api.Optional.Present

object ServiceDeliveriesListFilter_InputAdapter : Adapter<ServiceDeliveriesListFilter>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ServiceDeliveriesListFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ServiceDeliveriesListFilter) {
    if (value.includeClosed is Present) {
      writer.name("includeClosed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeClosed)
    }
    // memberFilter is a required list of non-null strings, so an empty list still writes
    // memberFilter: [].
    writer.name("memberFilter")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.memberFilter)
    if (value.includeServiceIds is Present) {
      // Writes the field name and returns the adapter for its value
      writer.name("includeServiceIds")
      // list().nullable() lets Present(null) write null in place of the list, while
      // Present(listOf("a")) writes ["a"].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.includeServiceIds)
    }
  }
}
