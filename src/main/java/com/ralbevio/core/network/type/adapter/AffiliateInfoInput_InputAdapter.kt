package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AffiliateInfoInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Write-only adapter: affiliateSlug and then instantCoverage are always written, and fromJson
 * always throws.
 */
public object AffiliateInfoInput_InputAdapter : a_2<AffiliateInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      AffiliateInfoInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: AffiliateInfoInput,
  ) {
    writer.a0("affiliateSlug")
    c_2.a.toJson(writer, customScalarAdapters, value.affiliateSlug)
    writer.a0("instantCoverage")
    // instantCoverage uses c_2.f, not the adapter used for affiliateSlug.
    c_2.f.toJson(writer, customScalarAdapters,
        value.instantCoverage)
  }
}
