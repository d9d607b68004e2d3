/*
 * Converts PricingBehaviorVersionInput to and from its JSON string form: fromJson maps the read
 * string through safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PricingBehaviorVersionInput

object PricingBehaviorVersionInput_ResponseAdapter : Adapter<PricingBehaviorVersionInput> {
  /**
   * The !! turns a null from nextString into a NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingBehaviorVersionInput = PricingBehaviorVersionInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PricingBehaviorVersionInput,
  ) {
    writer.value(value.rawValue)
  }
}
