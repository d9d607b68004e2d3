/*
 * Serializes a RevokeCaregiverRelationshipInput as a JSON input object, writing fromAccountID,
 * toAccountID and revokedReason in that order through StringAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RevokeCaregiverRelationshipInput

object RevokeCaregiverRelationshipInput_InputAdapter : Adapter<RevokeCaregiverRelationshipInput> {
  /**
   * Reading this type from JSON is not supported, so any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokeCaregiverRelationshipInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RevokeCaregiverRelationshipInput,
  ) {
    // All three fields are written with the non-null StringAdapter and no Optional check, so every
    // key is always present.
    writer.name("fromAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromAccountID)
    writer.name("toAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.toAccountID)
    writer.name("revokedReason")
    StringAdapter.toJson(writer, customScalarAdapters, value.revokedReason)
  }
}
