/*
 * Converts ClaimPatientGender between the enum and its JSON string: fromJson hands the string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimPatientGender

public object ClaimPatientGender_ResponseAdapter : Adapter<ClaimPatientGender> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimPatientGender {
    // A null token cannot reach safeValueOf because the !! throws first, so a nullable field needs
    // a nullable() wrapper around this adapter.
    val rawValue = reader.nextString()!!
    return ClaimPatientGender.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimPatientGender,
  ) {
    writer.value(value.rawValue)
  }
}
