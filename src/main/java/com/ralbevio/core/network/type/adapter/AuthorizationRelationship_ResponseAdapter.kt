/*
 * Maps the AuthorizationRelationship enum to and from its JSON string: fromJson reads a required
 * string and resolves it with safeValueOf, and toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AuthorizationRelationship

object AuthorizationRelationship_ResponseAdapter : Adapter<AuthorizationRelationship> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizationRelationship {
    // The !! makes a JSON null fail here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return AuthorizationRelationship.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AuthorizationRelationship) {
    writer.value(value.rawValue)
  }
}
