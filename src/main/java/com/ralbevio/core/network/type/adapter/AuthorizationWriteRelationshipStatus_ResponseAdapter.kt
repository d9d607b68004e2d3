package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AuthorizationWriteRelationshipStatus
import l2.a_2
import l2.r

object AuthorizationWriteRelationshipStatus_ResponseAdapter :
    a_2<AuthorizationWriteRelationshipStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): AuthorizationWriteRelationshipStatus {
    val rawValue = reader.nextString()!!
    // The raw string is mapped by safeValueOf, and toJson writes rawValue, the same string form
    // read here.
    return AuthorizationWriteRelationshipStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r,
      value: AuthorizationWriteRelationshipStatus) {
    writer.B(value.rawValue)
  }
}
