/*
 * Serializes a DocumentSigner into GraphQL input JSON as three string pairs, and refuses to
 * deserialize one. toJson writes only names and values, with no beginObject or endObject, so the
 * caller must already have opened the enclosing JSON object.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DocumentSigner

@StabilityInferred(parameters = 1)
public object DocumentSigner_InputAdapter : Adapter<DocumentSigner> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DocumentSigner {
    // Input objects are only sent, never read from a response, so any attempt to parse one is
    // treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentSigner,
  ) {
    // All three fields are written every time, in this order, with no Optional.Present check on any of them.
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
