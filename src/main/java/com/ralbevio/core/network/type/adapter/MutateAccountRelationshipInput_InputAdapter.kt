/*
 * Serializes a MutateAccountRelationshipInput into an input JSON object. Both account IDs and the
 * three enum fields are always written, followed by validPeriod and revokedReason only when they
 * are present. The enum fields are written through their ResponseAdapter objects;
 * MutateRelationshipOperation_ResponseAdapter, for one, writes the value's rawValue as a string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MutateAccountRelationshipInput

/**
 * Writes [MutateAccountRelationshipInput], the input for changing a relationship between two accounts.
 * Optional fields are written only when present; reading it back is not supported.
 */
@StabilityInferred(parameters = 1)
public object MutateAccountRelationshipInput_InputAdapter :
    Adapter<MutateAccountRelationshipInput> {
  /**
   * The throw is the whole body, so no token is read from the reader before it fails.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MutateAccountRelationshipInput = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MutateAccountRelationshipInput,
  ) {
    // Required fields come first and are written unconditionally, and StringAdapter takes a
    // non-null String, so both IDs must be set.
    writer.name("fromAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromAccountID)
    writer.name("toAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.toAccountID)
    writer.name("relationshipType")
    // This adapter is named by its fully qualified name although it lives in this same package,
    // and only its toJson is used.
    com.ralbevio.core.network.type.adapter.RelationType_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.relationshipType)
    writer.name("provenance")
    com.ralbevio.core.network.type.adapter.AccountRelationshipProvenance_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.provenance)
    writer.name("operation")
    // Writes the operation's rawValue as a JSON string.
    com.ralbevio.core.network.type.adapter.MutateRelationshipOperation_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.operation)
    if (value.validPeriod is Optional.Present) {
      writer.name("validPeriod")
      // validPeriod is a nested object written through TimePeriodInput_InputAdapter, and only when
      // it is an Optional.Present.
      TimePeriodInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.validPeriod)
    }
    if (value.revokedReason is Optional.Present) {
      writer.name("revokedReason")
      // An Optional.Present holding null writes an explicit JSON null rather than leaving the key
      // out.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.revokedReason)
    }
  }
}
