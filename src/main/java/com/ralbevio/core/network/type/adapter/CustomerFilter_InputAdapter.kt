/*
 * Writes a CustomerFilter as the fields of a JSON object for a GraphQL request; the enclosing
 * braces come from the caller, and reading one back from JSON throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CustomerFilter
import com.apollographql.apollo3.api.Optional.Present

/**
 * Adapter for [CustomerFilter]
 */
public object CustomerFilter_InputAdapter : Adapter<CustomerFilter> {
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerFilter {
      throw IllegalStateException("Input type used in output position")
   }

   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerFilter,
   ) {
      // An Absent affiliateSlug writes nothing, so a filter with nothing set serializes to an
      // empty object; Present(null) writes an explicit affiliateSlug null.
      if (value.affiliateSlug is Present) {
        writer.name("affiliateSlug")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.affiliateSlug)
      }
   }
}
