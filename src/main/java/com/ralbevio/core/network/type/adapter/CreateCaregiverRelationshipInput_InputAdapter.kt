/*
 * Writes a CreateCaregiverRelationshipInput into a JSON object the caller has opened, and refuses
 * to read one back. Unlike the V2 input beside it, it carries no relationshipType, only
 * fromAccountID and toAccountID.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateCaregiverRelationshipInput

public object CreateCaregiverRelationshipInput_InputAdapter : Adapter<CreateCaregiverRelationshipInput> {

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateCaregiverRelationshipInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCaregiverRelationshipInput) {
    // fromAccountID is skipped when Absent and written as null when Present(null), while
    // toAccountID below is required and written on every call.
    if (value.fromAccountID is Present) {
      writer.name("fromAccountID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.fromAccountID)
    }
    writer.name("toAccountID")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.toAccountID)
  }
}
