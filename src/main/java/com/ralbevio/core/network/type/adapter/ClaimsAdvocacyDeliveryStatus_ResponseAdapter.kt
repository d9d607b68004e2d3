/*
 * Reads and writes ClaimsAdvocacyDeliveryStatus as a bare JSON string. fromJson turns the string
 * into the type through safeValueOf, and toJson writes back its rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryStatus

@StabilityInferred(parameters = 1)
public object ClaimsAdvocacyDeliveryStatus_ResponseAdapter :
    Adapter<ClaimsAdvocacyDeliveryStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimsAdvocacyDeliveryStatus {
    // nextString reads the current token as a string, and the !! turns a JSON null into an
    // exception rather than a null status.
    val rawValue = reader.nextString()!!
    return ClaimsAdvocacyDeliveryStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimsAdvocacyDeliveryStatus,
  ) {
    // Writes only a scalar, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
