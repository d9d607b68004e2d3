/*
 * Converts AccountRelationshipProvenance values between the enum and its JSON string, using
 * safeValueOf on read and rawValue on write. AccountRelationshipFilter_InputAdapter wraps it in
 * list() to send provenances as an array of strings.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AccountRelationshipProvenance

public object AccountRelationshipProvenance_ResponseAdapter :
    Adapter<AccountRelationshipProvenance> {
  /**
   * A null string from the reader fails at !! with NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountRelationshipProvenance = AccountRelationshipProvenance.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountRelationshipProvenance,
  ) {
    writer.value(value.rawValue)
  }
}
