/*
 * Converts the AuthorizationWriteRelationshipOperation enum between Kotlin and its JSON string
 * form, reading with nextString plus safeValueOf and writing the rawValue, so a value goes out as
 * the same string it was read from.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AuthorizationWriteRelationshipOperation

object AuthorizationWriteRelationshipOperation_ResponseAdapter :
    Adapter<AuthorizationWriteRelationshipOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizationWriteRelationshipOperation {
    // nextString() can return null; the !! turns a null operation into an exception.
    val rawValue = reader.nextString()!!
    return AuthorizationWriteRelationshipOperation.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AuthorizationWriteRelationshipOperation) {
    // The rawValue string, not the Kotlin constant name, is what goes on the wire.
    writer.value(value.rawValue)
  }
}
