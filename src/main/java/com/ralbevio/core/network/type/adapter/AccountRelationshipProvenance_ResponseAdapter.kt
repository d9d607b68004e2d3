package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AccountRelationshipProvenance
import l2.a_2
import l2.r

/**
 * Written as rawValue and read back with safeValueOf, so both directions depend on the same raw
 * strings.
 */
public object AccountRelationshipProvenance_ResponseAdapter :
    a_2<AccountRelationshipProvenance> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      AccountRelationshipProvenance = AccountRelationshipProvenance.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: AccountRelationshipProvenance,
  ) {
    writer.B(value.rawValue)
  }
}
