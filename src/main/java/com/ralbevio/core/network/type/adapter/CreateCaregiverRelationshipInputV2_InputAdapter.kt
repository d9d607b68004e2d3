/*
 * Writes a CreateCaregiverRelationshipInputV2 as fields of an already-open JSON object.
 * toAccountID is always written, while fromAccountID and relationshipType are written only when
 * their Optional is Present. Deserializing this input throws, since it is only sent to the server.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateCaregiverRelationshipInputV2

public object CreateCaregiverRelationshipInputV2_InputAdapter :
    Adapter<CreateCaregiverRelationshipInputV2> {

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateCaregiverRelationshipInputV2 {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCaregiverRelationshipInputV2) {
    // The keys appear in the JSON in the order of these statements: fromAccountID, then
    // toAccountID, then relationshipType.
    if (value.fromAccountID is Present) {
      writer.name("fromAccountID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.fromAccountID)
    }
    writer.name("toAccountID")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.toAccountID)
    if (value.relationshipType is Present) {
      writer.name("relationshipType")
      // The RelationType enum is written by its response adapter, wrapped so that a Present(null)
      // yields a JSON null.
      RelationType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.relationshipType)
    }
  }
}
