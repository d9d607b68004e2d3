/*
 * Encodes the search filters of ListExpertPractitionersInput into request JSON, and decoding is
 * rejected. Each field written here has its own independent Present check, so a key appears only
 * when its value is Present, in a fixed order that ends with paginationControl. An input whose
 * fields are all Absent therefore produces no name/value pairs at all. Each adapter chain is built
 * from the inside out: the scalar or object adapter first, then list(), nullable() and present()
 * as the field's shape requires.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListExpertPractitionersInput

public object ListExpertPractitionersInput_InputAdapter :
    Adapter<ListExpertPractitionersInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListExpertPractitionersInput {
    // Input types cannot appear in responses, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListExpertPractitionersInput,
  ) {
    // Present(null) writes "npi": null while Absent omits the key; the same rule holds for each
    // string field below.
    if (value.npi is Optional.Present) {
      writer.name("npi")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.npi)
    }

    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }

    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }

    if (value.institutionName is Optional.Present) {
      writer.name("institutionName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.institutionName)
    }

    if (value.panelIDs is Optional.Present) {
      writer.name("panelIDs")
      // Present(listOf("p1","p2")) writes ["p1","p2"]; the elements go through StringAdapter and
      // must be non-null, while the list itself may be null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.panelIDs)
    }

    if (value.medicalSpecialties is Optional.Present) {
      writer.name("medicalSpecialties")
      // Each specialty is written as its own nested JSON object inside the array.
      MedicalSpecialtyInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.medicalSpecialties)
    }

    if (value.condition is Optional.Present) {
      writer.name("condition")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.condition)
    }

    if (value.autoAssign is Optional.Present) {
      writer.name("autoAssign")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.autoAssign)
    }

    if (value.accountStatus is Optional.Present) {
      writer.name("accountStatus")
      // accountStatus is written through its own response adapter, wrapped to accept null.
      ExpertPractitionerAccountStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.accountStatus)
    }

    if (value.emoCaseID is Optional.Present) {
      writer.name("emoCaseID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.emoCaseID)
    }

    if (value.maxCasesAssigned is Optional.Present) {
      writer.name("maxCasesAssigned")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.maxCasesAssigned)
    }

    if (value.paginationControl is Optional.Present) {
      writer.name("paginationControl")
      // Pagination settings come last and, like the other nested inputs, go through obj() to form
      // a JSON object.
      PageInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.paginationControl)
    }
  }
}
