package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AuthorizationRelationship
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AuthorizationRelationship_ResponseAdapter : a_2<AuthorizationRelationship> {
  override fun fromJson(reader: d, customScalarAdapters: r): AuthorizationRelationship {
    val rawValue = reader.nextString()!!
    // toJson writes value.rawValue back, so decoding and encoding share this one string form.
    return AuthorizationRelationship.safeValueOf(rawValue)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r,
      value: AuthorizationRelationship) {
    writer.B(value.rawValue)
  }
}
