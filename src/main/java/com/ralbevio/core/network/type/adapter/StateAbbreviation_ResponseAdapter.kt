/*
 * Maps the StateAbbreviation enum to and from JSON: fromJson reads one string and resolves it with
 * safeValueOf, and toJson writes rawValue. Both directions therefore use the same raw string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.StateAbbreviation

public object StateAbbreviation_ResponseAdapter : Adapter<StateAbbreviation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StateAbbreviation = StateAbbreviation.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StateAbbreviation,
  ) {
    writer.value(value.rawValue)
  }
}
