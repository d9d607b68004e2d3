/*
 * Writes a PxRequestServiceInput as GraphQL input fields and rejects reading. accountId,
 * healthcareServiceId and benefitContractId are required and are written unconditionally.
 * parentTaskId and formJSON follow only when they are Optional.Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PxRequestServiceInput
import com.apollographql.apollo3.api.Optional

public object PxRequestServiceInput_InputAdapter : Adapter<PxRequestServiceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PxRequestServiceInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxRequestServiceInput,
  ) {
    // The required fields are written without any Present check, in this fixed order.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("healthcareServiceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceId)
    writer.name("benefitContractId")
    StringAdapter.toJson(writer, customScalarAdapters, value.benefitContractId)
    // When a field is Absent, its key is omitted. When it is Present(null), it is written as
    // "parentTaskId": null.
    if (value.parentTaskId is Optional.Present) {
      writer.name("parentTaskId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parentTaskId)
    }
    if (value.formJSON is Optional.Present) {
      // formJSON is sent as a plain nullable string, and this adapter does not parse or check its
      // contents.
      writer.name("formJSON")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.formJSON)
    }
  }
}
