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
    writer.a0("healthcareServiceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceId)
    writer.a0("benefitContractId")
    StringAdapter.toJson(writer, customScalarAdapters, value.benefitContractId)
    writer.a0("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.a0("previousServiceDeliveryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.previousServiceDeliveryId)
    writer.a0("requestPriority")
    // requestPriority and transferReason are written through their _ResponseAdapter objects rather
    // than the built-in adapters.
    PxServiceDeliveryPriority_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.requestPriority)
    if(value.formJSON is Optional.Present) {
      writer.a0("formJSON")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.formJSON)
    }
    writer.a0("transferReason")
    PxServiceDeliveryTransferReason_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.transferReason)
    if(value.transferNotes is Optional.Present) {
      writer.a0("transferNotes")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.transferNotes)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransferServiceInput {
    throw IllegalStateException("Input type used in output position")
  }
}
