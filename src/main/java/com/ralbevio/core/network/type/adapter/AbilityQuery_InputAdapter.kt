/*
 * Serializes an AbilityQuery input into the fields of a GraphQL variables object, and refuses to
 * read one back. toJson writes only name/value pairs, so the caller must already have opened the
 * enclosing JSON object, as the obj() wrapper does for nested inputs elsewhere in this package.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AbilityQuery

public object AbilityQuery_InputAdapter : Adapter<AbilityQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AbilityQuery {
    // Input types are only ever sent, so any attempt to read this type from a response fails here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AbilityQuery,
  ) {
    writer.name("abilityName")
    StringAdapter.toJson(writer, customScalarAdapters, value.abilityName)
    writer.name("subjectIdentifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.subjectIdentifier)
    // subjectIdentifierType is written only when it is an Optional.Present; otherwise its key is left out,
    // while the other three keys are always written.
    if (value.subjectIdentifierType is Optional.Present) {
      writer.name("subjectIdentifierType")
      // A present null is written as an explicit JSON null, which differs from an absent value,
      // where the key is dropped.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subjectIdentifierType)
    }
    writer.name("subjectType")
    StringAdapter.toJson(writer, customScalarAdapters, value.subjectType)
  }
}
