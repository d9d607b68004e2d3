/*
 * Writes a ProviderMatchValidationInput as request JSON, one name/value pair per field, in the
 * order below. requestId is the only field written unconditionally, and each of the other eleven
 * is written only when it holds Optional.Present. Most fields use plain Boolean, Int and String
 * adapters. The exceptions are termUids, which uses a custom scalar adapter looked up in
 * customScalarAdapters, and types, a list of strings. Reading is unsupported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderMatchValidationInput
import com.ralbevio.core.network.type.UuidV4
import com.apollographql.apollo3.api.Optional

public object ProviderMatchValidationInput_InputAdapter : Adapter<ProviderMatchValidationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderMatchValidationInput {
    // Throws IllegalStateException on every call.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderMatchValidationInput,
  ) {
    if (value.alreadyLoaded is Optional.Present) {
      writer.name("alreadyLoaded")
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.alreadyLoaded)
    }
    if (value.insurancePlanId is Optional.Present) {
      writer.name("insurancePlanId")
      // insurancePlanId is written as a nullable string here, whereas patientId and planYearId
      // below go through the nullable Int adapter.
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.insurancePlanId)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.location)
    }
    if (value.lookupSearch is Optional.Present) {
      writer.name("lookupSearch")
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.lookupSearch)
    }
    if (value.matchSearch is Optional.Present) {
      writer.name("matchSearch")
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.matchSearch)
    }
    if (value.nameSearch is Optional.Present) {
      writer.name("nameSearch")
      NullableBooleanAdapter.present().toJson(writer,customScalarAdapters,value.nameSearch)
    }
    if (value.patientId is Optional.Present) {
      writer.name("patientId")
      NullableIntAdapter.present().toJson(writer,customScalarAdapters,value.patientId)
    }
    if (value.planYearId is Optional.Present) {
      writer.name("planYearId")
      NullableIntAdapter.present().toJson(writer,customScalarAdapters,value.planYearId)
    }
    writer.name("requestId")
    StringAdapter.toJson(writer,customScalarAdapters,value.requestId)

    if (value.termUids is Optional.Present) {
      writer.name("termUids")
      // Each term UID is written by the adapter registered for UuidV4's type. list() builds the
      // array, and the outer nullable() lets Present(null) write null.
      customScalarAdapters.responseAdapterFor<Any>(UuidV4.type).list().nullable().present().toJson(writer,customScalarAdapters,value.termUids)
    }
    if (value.types is Optional.Present) {
      // The helper writes the field name and returns the adapter for the present value
      writer.name("types")
      // The list of strings is not wrapped with nullable(), and StringAdapter writes each element
      // as a JSON string inside the array.
      StringAdapter.list().present().toJson(writer,customScalarAdapters,value.types)
    }
    if (value.wizardProductSelectionId is Optional.Present) {
      writer.name("wizardProductSelectionId")
      // Example: requestId "r1", wizardProductSelectionId Present("w1") and all else Absent gives
      // only "requestId":"r1","wizardProductSelectionId":"w1".
      NullableStringAdapter.present().toJson(writer,customScalarAdapters,value.wizardProductSelectionId)
    }
  }
}
