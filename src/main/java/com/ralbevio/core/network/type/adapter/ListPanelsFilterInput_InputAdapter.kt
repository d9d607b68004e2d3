/*
 * Serializes the panel list filter into request JSON as one optional key per filter, in a fixed
 * order from panelIDs to accountStatus. Nested object and enum fields go to their own adapters,
 * and the outer braces come from the caller.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListPanelsFilterInput

/**
 * Every field here is optional. A field that is not an Optional.Present is skipped, so the request carries
 * only the filters that were set.
 */
public object ListPanelsFilterInput_InputAdapter : Adapter<ListPanelsFilterInput> {
  /**
   * Always throws, because the filter is request-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPanelsFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListPanelsFilterInput,
  ) {
    // Type arguments are erased at runtime, so each of these checks tests only for Optional.Present, not for
    // the element type.
    if (value.panelIDs is Optional.Present) {
      writer.name("panelIDs")
      // Both the list and its items may be null: Present(null) writes "panelIDs": null, and
      // Present(listOf("a", null)) writes ["a", null].
      StringAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.panelIDs)
    }
    if (value.institutionName is Optional.Present) {
      writer.name("institutionName")
      // A Present(null) sends "institutionName": null instead of leaving the key out, and the same
      // holds for the other string filters below.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.institutionName)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.npi is Optional.Present) {
      writer.name("npi")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.npi)
    }
    if (value.medicalSpecialties is Optional.Present) {
      writer.name("medicalSpecialties")
      // Unlike panelIDs, only the list itself may be null here. Each MedicalSpecialtyInput item is
      // written as a JSON object through obj() and must not be null.
      MedicalSpecialtyInput_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.medicalSpecialties)
    }
    if (value.condition is Optional.Present) {
      writer.name("condition")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.condition)
    }
    if (value.autoAssign is Optional.Present) {
      writer.name("autoAssign")
      // A Present(false) still writes the key, because the check is on presence, not on the value.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoAssign)
    }
    if (value.accountStatus is Optional.Present) {
      writer.name("accountStatus")
      // The enum is written through its response adapter, wrapped with nullable() so that
      // Present(null) becomes JSON null.
      ExpertPractitionerAccountStatus_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.accountStatus)
    }
  }
}
