/*
 * Writes a ClaimsAdvocacyDeliveryOrdering as the body of a GraphQL input object, reusing the
 * ClaimsConnectionOrdering adapter for its one field. Decoding is rejected with
 * IllegalStateException because the type only travels as input. The caller must open and close the
 * surrounding JSON object, since toJson emits names and values only.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryOrdering
import com.ralbevio.core.network.type.ClaimsConnectionOrdering

@StabilityInferred(parameters = 1)
public object ClaimsAdvocacyDeliveryOrdering_InputAdapter : Adapter<ClaimsAdvocacyDeliveryOrdering> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimsAdvocacyDeliveryOrdering =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimsAdvocacyDeliveryOrdering,
  ) {
    // The lastUpdatedAt key is omitted unless the value is an Optional.Present.
    if(value.lastUpdatedAt is Optional.Present) {
      writer.name("lastUpdatedAt")
      // nullable() lets a Present(null) reach the writer as a JSON null instead of failing, and a
      // non-null ordering is written as its rawValue string by
      // ClaimsConnectionOrdering_ResponseAdapter.
      ClaimsConnectionOrdering_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.lastUpdatedAt as Optional.Present<ClaimsConnectionOrdering?>)
    }
  }
}
