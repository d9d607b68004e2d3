/*
 * Writes an AffiliateInfoInput as two required fields, affiliateSlug as a string and
 * instantCoverage as a boolean, and both are written on every call. fromJson throws
 * IllegalStateException because the type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AffiliateInfoInput

public object AffiliateInfoInput_InputAdapter : Adapter<AffiliateInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AffiliateInfoInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AffiliateInfoInput,
  ) {
    // Only field pairs are written here, so the caller must open and close the enclosing object,
    // for example through obj().
    writer.name("affiliateSlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.affiliateSlug)
    writer.name("instantCoverage")
    // instantCoverage uses BooleanAdapter, not the adapter used for affiliateSlug.
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.instantCoverage)
  }
}
