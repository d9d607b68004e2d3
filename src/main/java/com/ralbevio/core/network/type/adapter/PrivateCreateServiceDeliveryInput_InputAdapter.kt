/*
 * Writes the three required string fields of a PrivateCreateServiceDeliveryInput as name/value
 * pairs into a JSON object the caller has already opened. Every key is always written, in
 * statement order.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PrivateCreateServiceDeliveryInput

object PrivateCreateServiceDeliveryInput_InputAdapter : Adapter<PrivateCreateServiceDeliveryInput> {
  /**
   * Calling fromJson throws IllegalStateException, so this adapter cannot decode a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivateCreateServiceDeliveryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PrivateCreateServiceDeliveryInput,
  ) {
    // StringAdapter handles non-null String values, so none of these fields has an absent or null
    // branch.
    writer.name("healthcareServiceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceId)
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("serviceRequestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceRequestId)
  }
}
