package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AuthorizationWriteRelationshipOperation
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AuthorizationWriteRelationshipOperation_ResponseAdapter :
    a_2<AuthorizationWriteRelationshipOperation> {
  override fun fromJson(reader: d, customScalarAdapters: r): AuthorizationWriteRelationshipOperation {
    val rawValue = reader.nextString()!!
    // The raw string is mapped by safeValueOf, while toJson writes rawValue, so both directions
    // use one string form.
    return AuthorizationWriteRelationshipOperation.safeValueOf(rawValue)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r,
      value: AuthorizationWriteRelationshipOperation) {
    writer.B(value.rawValue)
  }
}
