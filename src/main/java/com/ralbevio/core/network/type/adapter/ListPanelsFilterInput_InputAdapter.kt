package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ListPanelsFilterInput
import l2.c_2

/**
 * Every field here is optional. A field that is not an Optional.Present is skipped, so the request carries
 * only the filters that were set.
 */
public object ListPanelsFilterInput_InputAdapter : Adapter<ListPanelsFilterInput> {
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
      writer.a0("panelIDs")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(l2.c_2.b(c_2.a)))).c(writer, customScalarAdapters, value.panelIDs)
    }
    if (value.institutionName is Optional.Present) {
      writer.a0("institutionName")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.institutionName)
    }
    if (value.firstName is Optional.Present) {
      writer.a0("firstName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.a0("lastName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.lastName)
    }
    if (value.npi is Optional.Present) {
      writer.a0("npi")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.npi)
    }
    if (value.medicalSpecialties is Optional.Present) {
      writer.a0("medicalSpecialties")
      // Each specialty goes through MedicalSpecialtyInput_InputAdapter and follows that adapter's
      // own field rules.
      c_2.d(c_2.b(c_2.a(c_2.c(MedicalSpecialtyInput_InputAdapter,
          false))))
          .c(writer, customScalarAdapters, value.medicalSpecialties)
    }
    if (value.condition is Optional.Present) {
      writer.a0("condition")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.condition)
    }
    if (value.autoAssign is Optional.Present) {
      writer.a0("autoAssign")
      c_2.d(c_2.l).c(writer, customScalarAdapters, value.autoAssign)
    }
    if (value.accountStatus is Optional.Present) {
      writer.a0("accountStatus")
      c_2.d(c_2.b(ExpertPractitionerAccountStatus_ResponseAdapter))
          .c(writer, customScalarAdapters, value.accountStatus)
    }
  }
}
