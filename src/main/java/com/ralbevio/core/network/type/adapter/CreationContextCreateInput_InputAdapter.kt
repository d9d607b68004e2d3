package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreationContextCreateInput
import l2.c_2

@StabilityInferred(parameters = 1)
object CreationContextCreateInput_InputAdapter :
    Adapter<CreationContextCreateInput> {
  /**
   * Parsing always throws, since only the write direction is supported.
   */
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreationContextCreateInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreationContextCreateInput) {
    // All three fields are optional. An instance with none of them as Optional.Present<*> serialises with no keys
    // at all.
    if (value.svcDeliveryId is Optional.Present) {
      writer.a0("svcDeliveryId")
      c_2.d(c_2.i)
          .c(writer, customScalarAdapters, value.svcDeliveryId)
    }
    if (value.benefitContractContext is Optional.Present) {
      writer.a0("benefitContractContext")
      c_2.d(c_2.b(c_2.c(BenefitContractContextInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.benefitContractContext)
    }
    if (value.manualTags is Optional.Present) {
      writer.a0("manualTags")
      // manualTags elements go through CostShareTagInput_InputAdapter, so changes to that type's
      // fields show up here.
      c_2.d(c_2.b(c_2.a(c_2.c(CostShareTagInput_InputAdapter,
          false)))).c(writer, customScalarAdapters, value.manualTags)
    }
  }
}
