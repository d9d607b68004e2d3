package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AuthorizationWriteRelationshipOperation
import l2.a_2
import l2.r

object AuthorizationWriteRelationshipOperation_ResponseAdapter :
    a_2<AuthorizationWriteRelationshipOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): AuthorizationWriteRelationshipOperation {
    val rawValue = reader.nextString()!!
    // The raw string is mapped by safeValueOf, while toJson writes rawValue, so both directions
    // use one string form.
    return AuthorizationWriteRelationshipOperation.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r,
      value: AuthorizationWriteRelationshipOperation) {
    writer.B(value.rawValue)
  }
}
