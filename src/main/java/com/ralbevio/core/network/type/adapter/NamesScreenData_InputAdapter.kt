/*
 * Writes a NamesScreenData into an open GraphQL input object. firstName and lastName are required
 * strings and are always written. chosenName, legalFirstName and legalLastName are Optional and
 * are written only when Present, each as a nullable string. No braces are emitted here, so the
 * caller must wrap the fields in an object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.NamesScreenData
import com.apollographql.apollo3.api.Optional.Present

object NamesScreenData_InputAdapter : Adapter<NamesScreenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamesScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NamesScreenData,
  ) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // The Present check separates an omitted field from an explicit null: Absent skips the key,
    // while Present(null) writes "chosenName": null. The two legal-name fields below follow the
    // same rule.
    if (value.chosenName is Present) {
      writer.name("chosenName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.chosenName)
    }
    if (value.legalFirstName is Present) {
      writer.name("legalFirstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.legalFirstName)
    }
    if (value.legalLastName is Present) {
      writer.name("legalLastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.legalLastName)
    }
  }
}
