/*
 * Converts the BenefitCardType enum to and from its JSON string form. fromJson reads one string
 * token and passes it to safeValueOf, and toJson writes the enum's rawValue back, so both
 * directions use the same text.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BenefitCardType

@StabilityInferred(parameters = 1)
object BenefitCardType_ResponseAdapter : Adapter<BenefitCardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitCardType {
    // The !! turns a JSON null in this position into a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return BenefitCardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BenefitCardType,
  ) {
    writer.value(value.rawValue)
  }
}
