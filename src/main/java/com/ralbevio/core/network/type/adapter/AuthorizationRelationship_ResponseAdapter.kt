package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AuthorizationRelationship
import l2.a_2
import l2.r

object AuthorizationRelationship_ResponseAdapter : a_2<AuthorizationRelationship> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): AuthorizationRelationship {
    val rawValue = reader.nextString()!!
    // toJson writes value.rawValue back, so decoding and encoding share this one string form.
    return AuthorizationRelationship.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r,
      value: AuthorizationRelationship) {
    writer.B(value.rawValue)
  }
}
