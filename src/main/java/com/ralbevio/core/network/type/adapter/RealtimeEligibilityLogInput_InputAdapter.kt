/*
 * Serializes a RealtimeEligibilityLogInput filter into GraphQL input fields and rejects
 * deserialization. toJson checks each Optional field in turn and, for each one that is Present,
 * writes its name and then its value through an adapter chosen by the field's type: nullable
 * strings for ids, names and codes, ConnectionOrdering_ResponseAdapter for ordering,
 * NullableAnyAdapter for the two created bounds and NullableBooleanAdapter for wasDowntime. It
 * writes no braces itself, so it must run inside an object the caller has opened.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RealtimeEligibilityLogInput

public object RealtimeEligibilityLogInput_InputAdapter :
    Adapter<RealtimeEligibilityLogInput> {
  /**
   * Every one of the thirteen fields is optional. Each key is written only when its value is an
   * Optional.Present, in the fixed order below. For example, if only accountId and wasDowntime are Optional.Present,
   * exactly two keys are written and the other eleven are absent.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RealtimeEligibilityLogInput
  ) {
    // A Present(null) still writes the accountId key with a JSON null, which is distinct from
    // Absent, where nothing at all is written.
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.accountId)
    }
    if (value.externalTradingPartnerId is Optional.Present) {
      writer.name("externalTradingPartnerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.externalTradingPartnerId)
    }
    if (value.ordering is Optional.Present) {
      writer.name("ordering")
      // nullable() lets a Present(null) ordering be written as a JSON null before the enum adapter
      // is reached.
      ConnectionOrdering_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.ordering)
    }
    if (value.benefitContractId is Optional.Present) {
      writer.name("benefitContractId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.benefitContractId)
    }
    if (value.healthcareServiceId is Optional.Present) {
      writer.name("healthcareServiceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.healthcareServiceId)
    }
    if (value.createdAfter is Optional.Present) {
      // createdAfter and createdBefore share NullableAnyAdapter, while the id, name and code fields use NullableStringAdapter.
      // Moving a field to the other group changes how its value is written.
      writer.name("createdAfter")
      // NullableAnyAdapter writes whatever the field holds according to its runtime type, for
      // example a String as a JSON string or a Map as a nested object.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.createdAfter)
    }
    if (value.createdBefore is Optional.Present) {
      writer.name("createdBefore")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.createdBefore)
    }
    if (value.provisioningRecordId is Optional.Present) {
      writer.name("provisioningRecordId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.provisioningRecordId)
    }
    if (value.rteChannelId is Optional.Present) {
      writer.name("rteChannelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.rteChannelId)
    }
    if (value.rteChannelName is Optional.Present) {
      writer.name("rteChannelName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.rteChannelName)
    }
    if (value.responseCode is Optional.Present) {
      // responseCode goes through NullableStringAdapter, so whatever the code is, it is sent as a
      // JSON string.
      writer.name("responseCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.responseCode)
    }
    if (value.responseStatus is Optional.Present) {
      writer.name("responseStatus")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.responseStatus)
    }
    if (value.wasDowntime is Optional.Present) {
      writer.name("wasDowntime")
      // wasDowntime, the last key, is written as a JSON boolean, or as null for Present(null).
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.wasDowntime)
    }
  }

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): RealtimeEligibilityLogInput = throw
      /**
       * fromJson has no body beyond the throw, so this adapter cannot parse a
       * RealtimeEligibilityLogInput from a response.
       */
      IllegalStateException("Input type used in output position")
}
