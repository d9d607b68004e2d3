package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DocumentSigner
import l2.c_2

@StabilityInferred(parameters = 1)
public object DocumentSigner_InputAdapter : Adapter<DocumentSigner> {
  /**
   * This type is only ever sent, so reading one back always throws instead of building a partial
   * value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DocumentSigner {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentSigner,
  ) {
    // All three fields are written every time, in this order, with no r0_2 check on any of them.
    writer.a0("firstName")
    c_2.a.toJson(writer, customScalarAdapters, value.firstName)
    writer.a0("lastName")
    c_2.a.toJson(writer, customScalarAdapters, value.lastName)
    writer.a0("email")
    c_2.a.toJson(writer, customScalarAdapters, value.email)
  }
}
