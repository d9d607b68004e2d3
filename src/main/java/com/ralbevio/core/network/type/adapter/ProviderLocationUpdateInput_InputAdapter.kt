/*
 * Serializes a ProviderLocationUpdateInput into the body of a GraphQL request as name/value pairs
 * on the given JsonWriter, and cannot read one back. toJson writes addressUid unconditionally and
 * every other field only when it holds Optional.Present, so Absent fields are left out of the JSON
 * while Present(null) is written as an explicit null. Keys are written in the order of the
 * statements below. No beginObject or endObject call is made here, so the caller must open and
 * close the surrounding object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.ProviderLocationUpdateInput
import com.apollographql.apollo3.api.Optional

public object ProviderLocationUpdateInput_InputAdapter : Adapter<ProviderLocationUpdateInput> {
  /**
   * Fails with IllegalStateException through error() on any call, since this adapter has no
   * reading path for input values.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderLocationUpdateInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderLocationUpdateInput,
  ) {
    // Example: acceptingNewPatients Absent, addressUid "a1", city Present("Oslo"), name
    // Present(null) and the rest Absent gives the pairs
    // "addressUid":"a1","city":"Oslo","name":null.
    if (value.acceptingNewPatients is Optional.Present) {
      writer.name("acceptingNewPatients")
      // present() unwraps the Optional before the nullable Boolean adapter writes true, false or
      // null, which is why it is only reached inside the Present check.
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.acceptingNewPatients)
    }
    writer.name("addressUid")
    StringAdapter.toJson(writer,customScalarAdapters,value.addressUid)

    if (value.allowsThirdPartyScheduling is Optional.Present) {
      writer.name("allowsThirdPartyScheduling")
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.allowsThirdPartyScheduling)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.city)
    }
    if (value.fax is Optional.Present) {
      writer.name("fax")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.fax)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.name)
    }
    if (value.needsReferral is Optional.Present) {
      writer.name("needsReferral")
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.needsReferral)
    }
    if (value.nextAppointment is Optional.Present) {
      writer.name("nextAppointment")
      // The date value is written by whatever adapter customScalarAdapters has registered for
      // DateType's type, wrapped to accept null and to unwrap the Optional.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer,customScalarAdapters,value.nextAppointment)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.notes)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.phone)
    }
    if (value.requiresRecords is Optional.Present) {
      writer.name("requiresRecords")
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.requiresRecords)
    }
    if (value.schedulingMethods is Optional.Present) {
      writer.name("schedulingMethods")
      // list() writes a JSON array and passes each scheduling method to the element adapter;
      // nullable() lets Present(null) write null instead of an array.
      AppointmentSchedulingMethod_ResponseAdapter.list().nullable().present().toJson(writer,customScalarAdapters,value.schedulingMethods)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      StateAbbreviation_ResponseAdapter.nullable().present().toJson(writer,customScalarAdapters,value.state)
    }
    if (value.streetAddressLine1 is Optional.Present) {
      writer.name("streetAddressLine1")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.streetAddressLine1)
    }
    if (value.streetAddressLine2 is Optional.Present) {
      writer.name("streetAddressLine2")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.streetAddressLine2)
    }
    if (value.website is Optional.Present) {
      writer.name("website")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.website)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.zip)
    }
  }
}
