/*
 * Maps ClaimPatientRelationship to and from JSON strings: reading passes the raw string to
 * safeValueOf, and writing emits rawValue as a plain string value.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimPatientRelationship

public object ClaimPatientRelationship_ResponseAdapter :
    Adapter<ClaimPatientRelationship> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimPatientRelationship {
    val rawValue = reader.nextString()!!
    return ClaimPatientRelationship.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimPatientRelationship,
  ) {
    // No name is written here; the enclosing adapter writes the key first, so this emits only the
    // value.
    writer.value(value.rawValue)
  }
}
