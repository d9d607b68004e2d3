/*
 * Turns a ProviderMatchAdsInput into request JSON. accountID and medicalTermUIDs are written every
 * time, and searchLocation only when it holds Optional.Present. Reading the type back is rejected
 * with an exception.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderMatchAdsInput
import com.ralbevio.core.network.type.TermUidScalar
import com.apollographql.apollo3.api.Optional

public object ProviderMatchAdsInput_InputAdapter : Adapter<ProviderMatchAdsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderMatchAdsInput {
    // Throws IllegalStateException on every call.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderMatchAdsInput,
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer,customScalarAdapters,value.accountID)

    writer.name("medicalTermUIDs")
    // Each medical term UID is written inside a JSON array by the adapter registered for
    // TermUidScalar's type in customScalarAdapters. Without nullable(), the list itself cannot be
    // null.
    customScalarAdapters.responseAdapterFor<Any>(TermUidScalar.type).list().toJson(writer,customScalarAdapters,value.medicalTermUIDs)

    if (value.searchLocation is Optional.Present) {
      writer.name("searchLocation")
      CoordinateInput_InputAdapter.obj(false).nullable().present().toJson(writer,customScalarAdapters,value.searchLocation)
    }
  }
}
