/*
 * Writes a CreationContextInput as at most two string fields inside an already-open JSON object,
 * and throws if asked to read. The two ids are independent of each other.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreationContextInput

@StabilityInferred(parameters = 1)
object CreationContextInput_InputAdapter :
    Adapter<CreationContextInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreationContextInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreationContextInput) {
    // Each id is written only when it is an Optional.Present. With neither set, no keys are written.
    if (value.serviceDeliveryId is Optional.Present) {
      writer.name("serviceDeliveryId")
      // Present(null) writes "serviceDeliveryId": null, while Absent writes nothing, so the server
      // can tell an explicit null from an omitted field. benefitContractId below follows the same
      // rule.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.serviceDeliveryId as Optional.Present<String?>)
    }
    if (value.benefitContractId is Optional.Present) {
      writer.name("benefitContractId")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.benefitContractId as Optional.Present<String?>)
    }
  }
}
