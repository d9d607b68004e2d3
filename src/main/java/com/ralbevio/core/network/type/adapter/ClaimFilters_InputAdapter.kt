/*
 * Writes ClaimFilters, which holds two optional lists, into an open JSON object, and refuses to
 * decode one. A key appears only when its Optional is Present, and the two lists differ in whether
 * their elements may be null.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ClaimFilters

public object ClaimFilters_InputAdapter : Adapter<ClaimFilters> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimFilters {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimFilters,
  ) {
    if (value.accountIds is Optional.Present) {
      writer.name("accountIds")
      // The elements are non-null strings but the list may be null, so Present(null) writes
      // "accountIds": null.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.accountIds)
    }
    if (value.careCategories is Optional.Present) {
      writer.name("careCategories")
      // Elements go through the CareCategory enum adapter and, unlike accountIds, may be null
      // here.
      CareCategory_ResponseAdapter.nullable().list().nullable().optional()
          .toJson(writer, customScalarAdapters, value.careCategories)
    }
  }
}
