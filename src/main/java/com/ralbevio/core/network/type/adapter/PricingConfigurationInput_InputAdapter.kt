/*
 * Writes all four fields of a PricingConfigurationInput, in this order, into a JSON object the
 * caller has already opened. None is optional, so every key is always present. The two enum fields
 * are written by their own adapters, and behaviorVersion comes out as its rawValue through
 * PricingBehaviorVersionInput_ResponseAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PricingConfigurationInput

object PricingConfigurationInput_InputAdapter : Adapter<PricingConfigurationInput> {
  /**
   * Reading throws IllegalStateException; only toJson is supported.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingConfigurationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PricingConfigurationInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("benefitContractId")
    StringAdapter.toJson(writer, customScalarAdapters, value.benefitContractId)
    writer.name("inquiryType")
    InquiryTypeInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.inquiryType)
    writer.name("behaviorVersion")
    PricingBehaviorVersionInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.behaviorVersion)
  }
}
