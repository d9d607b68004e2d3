/*
 * Turns ListCostSharesInput into request JSON in the order accountId, creationContextId, page, and
 * skips any Optional field that is Absent; fromJson is unsupported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListCostSharesInput

public object ListCostSharesInput_InputAdapter : Adapter<ListCostSharesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListCostSharesInput {
    // Reading this input type from a response is not supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListCostSharesInput,
  ) {
    // Example: accountId = Present("a1") writes "accountId":"a1", while Absent writes nothing.
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.accountId)
    }

    // creationContextId is required and is written as a nested object through obj().
    writer.name("creationContextId")
    CreationContextInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.creationContextId)

    // For page, obj() nests the object, nullable() allows null and present() unwraps the Optional,
    // so Present(null) yields "page": null.
    if (value.page is Optional.Present) {
      writer.name("page")
      PageInfoInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.page)
    }
  }
}
