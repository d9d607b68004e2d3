/*
 * Serializes a TransferServiceInput into JSON object fields for an Apollo request and refuses to
 * read one back. Plain strings go through StringAdapter, and the two PxServiceDelivery fields go
 * through their response adapters. Nullable strings go through NullableStringAdapter.present()
 * after an Optional.Present check. Keys are written in the order shown, with the optional ones
 * interleaved among the required ones.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TransferServiceInput

public object TransferServiceInput_InputAdapter : Adapter<TransferServiceInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TransferServiceInput,
  ) {
    // The four IDs, requestPriority and transferReason are always written; formJSON and
    // transferNotes only when they are an Optional.Present.
    writer.name("healthcareServiceId")
    // Each ID is written as given, with no validation in this adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceId)
    writer.name("benefitContractId")
    StringAdapter.toJson(writer, customScalarAdapters, value.benefitContractId)
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("previousServiceDeliveryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.previousServiceDeliveryId)
    writer.name("requestPriority")
    // requestPriority and transferReason are written through their _ResponseAdapter objects rather
    // than the built-in adapters.
    PxServiceDeliveryPriority_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.requestPriority)
    if(value.formJSON is Optional.Present) {
      writer.name("formJSON")
      // formJSON is sent as a JSON string value, not as a nested object. A present text is quoted
      // and escaped by the writer, and Present(null) writes "formJSON": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.formJSON)
    }
    writer.name("transferReason")
    PxServiceDeliveryTransferReason_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.transferReason)
    if(value.transferNotes is Optional.Present) {
      writer.name("transferNotes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.transferNotes)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransferServiceInput {
    // Throwing here makes any attempt to decode this input type from a response fail at once
    // instead of yielding a partial object.
    throw IllegalStateException("Input type used in output position")
  }
}
