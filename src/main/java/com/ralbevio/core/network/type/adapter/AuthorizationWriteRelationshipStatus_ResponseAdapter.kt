/*
 * Reads and writes the AuthorizationWriteRelationshipStatus enum as a single JSON string,
 * resolving incoming text through safeValueOf and emitting the stored rawValue on output.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AuthorizationWriteRelationshipStatus

object AuthorizationWriteRelationshipStatus_ResponseAdapter :
    Adapter<AuthorizationWriteRelationshipStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizationWriteRelationshipStatus {
    // nextString() can return null; the !! turns a null status into an exception.
    val rawValue = reader.nextString()!!
    return AuthorizationWriteRelationshipStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AuthorizationWriteRelationshipStatus) {
    writer.value(value.rawValue)
  }
}
