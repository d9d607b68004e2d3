/*
 * Maps ReasonForDismissal to and from one JSON string: fromJson passes the string it reads to
 * safeValueOf, and toJson writes rawValue, so both directions rely on the raw string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReasonForDismissal

public object ReasonForDismissal_ResponseAdapter : Adapter<ReasonForDismissal> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonForDismissal {
    // The !! fails with a NullPointerException if no string comes back.
    val rawValue = reader.nextString()!!
    return ReasonForDismissal.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReasonForDismissal
  ) {
    writer.value(value.rawValue)
  }
}
