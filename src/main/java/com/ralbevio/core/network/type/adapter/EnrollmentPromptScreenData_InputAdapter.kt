/*
 * Builds the JSON for EnrollmentPromptScreenData in the order optionID, option, skip. The option
 * is nested as its own object by delegating to EnrollmentPromptOptionInput_InputAdapter, while the
 * outer braces are left to the caller.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EnrollmentPromptScreenData

/**
 * Write-only, and fromJson always throws. skip is always written, while optionID and option are
 * each written only when they are Optional.Present values.
 */
object EnrollmentPromptScreenData_InputAdapter :
    Adapter<EnrollmentPromptScreenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollmentPromptScreenData =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollmentPromptScreenData,
  ) {
    if (value.optionID is Optional.Present) {
      writer.name("optionID")
      // present() writes the inner String?, so Present(null) gives "optionID": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.optionID)
    }
    if (value.option is Optional.Present) {
      writer.name("option")
      // Read right to left: present() unwraps the Optional, nullable() writes null for a null
      // option, and obj() opens and closes braces around the id and label pairs.
      EnrollmentPromptOptionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.option)
    }
    // Written after the optional fields, so skip is always the final key in the object.
    writer.name("skip")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.skip)
  }
}
