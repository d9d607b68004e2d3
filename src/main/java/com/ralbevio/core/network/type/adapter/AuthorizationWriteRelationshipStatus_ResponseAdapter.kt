package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AuthorizationWriteRelationshipStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AuthorizationWriteRelationshipStatus_ResponseAdapter :
    a_2<AuthorizationWriteRelationshipStatus> {
  override fun fromJson(reader: d, customScalarAdapters: r): AuthorizationWriteRelationshipStatus {
    val rawValue = reader.nextString()!!
    // The raw string is mapped by safeValueOf, and toJson writes rawValue, the same string form
    // read here.
    return AuthorizationWriteRelationshipStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r,
      value: AuthorizationWriteRelationshipStatus) {
    writer.B(value.rawValue)
  }
}
