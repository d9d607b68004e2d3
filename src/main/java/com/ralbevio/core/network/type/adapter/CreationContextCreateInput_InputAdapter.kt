/*
 * Writes a CreationContextCreateInput into an already-open JSON object for a GraphQL request, and
 * throws if used to read. There are three independent Optional fields: a string id, a nested
 * object and a list of nested objects. Each nested value is delegated to its own input adapter,
 * wrapped by obj() so that it gets its own braces.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreationContextCreateInput

@StabilityInferred(parameters = 1)
object CreationContextCreateInput_InputAdapter :
    Adapter<CreationContextCreateInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreationContextCreateInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreationContextCreateInput) {
    // All three fields are optional. An instance with none of them as Optional.Present serialises with no keys
    // at all.
    if (value.svcDeliveryId is Optional.Present) {
      writer.name("svcDeliveryId")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.svcDeliveryId as Optional.Present<String?>)
    }
    if (value.benefitContractContext is Optional.Present) {
      writer.name("benefitContractContext")
      // nullable() lets Present(null) write JSON null. A non-null value is written as a braced
      // object by BenefitContractContextInput_InputAdapter.
      BenefitContractContextInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.benefitContractContext)
    }
    if (value.manualTags is Optional.Present) {
      writer.name("manualTags")
      // In this chain the list may be null but its elements may not. For example,
      // Present(listOf(tagA, tagB)) is written as an array of two objects.
      CostShareTagInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.manualTags)
    }
  }
}
