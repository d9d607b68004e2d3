/*
 * Writes an AccountRelationshipFilter input as up to three optional keys into an object the caller
 * opens, and reading it back always throws. The two list fields reuse the enum response adapters
 * for AccountRelationshipProvenance and RelationType, wrapped in list(), nullable() and present(),
 * so each element goes out as its rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AccountRelationshipFilter

public object AccountRelationshipFilter_InputAdapter : Adapter<AccountRelationshipFilter> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountRelationshipFilter {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountRelationshipFilter,
  ) {
    // Every filter field is optional and written only when it is an Optional.Present, so an instance with none
    // set writes no keys.
    if (value.provenances is Optional.Present) {
      writer.name("provenances")
      // A present list of two provenances becomes a JSON array of two strings, while a present
      // null becomes JSON null rather than an empty array.
      AccountRelationshipProvenance_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.provenances)
    }
    if (value.relationshipTypes is Optional.Present) {
      writer.name("relationshipTypes")
      RelationType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.relationshipTypes)
    }
    if (value.includeRevokedRelationships is Optional.Present) {
      writer.name("includeRevokedRelationships")
      // A present false is still written, because the check is on presence, not on the Boolean
      // value.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeRevokedRelationships)
    }
  }
}
