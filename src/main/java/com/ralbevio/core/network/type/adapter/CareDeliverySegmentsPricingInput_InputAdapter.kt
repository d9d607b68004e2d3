/*
 * Writes a CareDeliverySegmentsPricingInput as JSON object fields and refuses to read one.
 * providerType is always written first. Each of the other nine fields appears only when its
 * Optional is Present, and Present(null) is sent as JSON null. The two UUID fields use the custom
 * scalar adapter the client registered, and the enums use their response adapters. The caller must
 * open and close the enclosing object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CareDeliverySegmentsPricingInput
import com.ralbevio.core.network.type.UUID

public object CareDeliverySegmentsPricingInput_InputAdapter :
    Adapter<CareDeliverySegmentsPricingInput> {
  /**
   * Always throws, so this adapter can only write values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareDeliverySegmentsPricingInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliverySegmentsPricingInput,
  ) {
    // providerType is the only unconditional field; an input with every other field Absent
    // serializes to just "providerType": followed by the enum's rawValue.
    writer.name("providerType")
    CareDeliveryProviderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.providerType)
    // The same guard repeats for every optional field. For example, kioskMode = Present(true)
    // writes "kioskMode": true, Present(null) writes "kioskMode": null, and Absent writes nothing.
    if (value.serviceDate is Present) {
      writer.name("serviceDate")
      // NullableAnyAdapter writes serviceDate as whatever value it holds, with no custom scalar
      // conversion.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.serviceDate)
    }
    if (value.isAppointment is Present) {
      writer.name("isAppointment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAppointment)
    }
    if (value.latitude is Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    if (value.custodialUuid is Present) {
      writer.name("custodialUuid")
      // The UUID scalar adapter is fetched from customScalarAdapters on each write, so
      // custodialUuid and memberUuid take whatever JSON form the registered UUID adapter produces.
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().present().toJson(writer, customScalarAdapters,
          value.custodialUuid)
    }
    if (value.memberUuid is Present) {
      writer.name("memberUuid")
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().present().toJson(writer, customScalarAdapters,
          value.memberUuid)
    }
    if (value.kioskMode is Present) {
      writer.name("kioskMode")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.kioskMode)
    }
    if (value.visitReasonId is Present) {
      writer.name("visitReasonId")
      // visitReasonId is written as a JSON integer, or as null when Present(null).
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.visitReasonId)
    }
    if (value.identifier is Present) {
      writer.name("identifier")
      // The identifier enum is wrapped with nullable() so Present(null) writes null, and present()
      // unwraps the Optional.
      CareDeliverySegmentIdentifier_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.identifier)
    }
  }
}
