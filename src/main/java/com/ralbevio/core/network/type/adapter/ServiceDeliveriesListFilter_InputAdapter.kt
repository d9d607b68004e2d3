package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServiceDeliveriesListFilter
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

object ServiceDeliveriesListFilter_InputAdapter : Adapter<ServiceDeliveriesListFilter>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ServiceDeliveriesListFilter {
    // Always throws, since this filter is only sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ServiceDeliveriesListFilter) {
    // includeClosed is written only when Present.
    if (value.includeClosed is Present) {
      writer.a0("includeClosed")
      Adapters.d(Adapters.l).c(writer, customScalarAdapters,
          value.includeClosed)
    }
    // memberFilter has no Present check, so its key is always written, even between the two
    // optional fields.
    writer.a0("memberFilter")
    Adapters.a(Adapters.a).b(writer, customScalarAdapters,
        value.memberFilter)
    // includeServiceIds is omitted unless Present. It comes after memberFilter, so the keys here
    // are not in alphabetical order.
    if (value.includeServiceIds is Present) {
      // Writes the field name and returns the adapter for its value
      writer.name("includeServiceIds")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(Adapters.a))).c(writer,
          customScalarAdapters, value.includeServiceIds)
    }
  }
}
