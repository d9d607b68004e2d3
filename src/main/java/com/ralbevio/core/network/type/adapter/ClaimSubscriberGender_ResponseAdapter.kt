/*
 * Maps ClaimSubscriberGender to and from its JSON string form, using safeValueOf on read and
 * rawValue on write.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimSubscriberGender

public object ClaimSubscriberGender_ResponseAdapter : Adapter<ClaimSubscriberGender> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimSubscriberGender {
    // nextString returns a nullable String; the !! rejects a null result with an exception, so
    // this adapter on its own handles only non-null fields.
    val rawValue = reader.nextString()!!
    return ClaimSubscriberGender.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimSubscriberGender,
  ) {
    writer.value(value.rawValue)
  }
}
