/*
 * Writes a CheckPredicateInput as one required predicate string into a JSON object that the caller
 * has already opened; reading one from JSON throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CheckPredicateInput

public object CheckPredicateInput_InputAdapter : Adapter<CheckPredicateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckPredicateInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckPredicateInput,
  ) {
    // The name must be written before its value, and predicate is non-null, so this key appears in
    // every output.
    writer.name("predicate")
    StringAdapter.toJson(writer, customScalarAdapters, value.predicate)
  }
}
