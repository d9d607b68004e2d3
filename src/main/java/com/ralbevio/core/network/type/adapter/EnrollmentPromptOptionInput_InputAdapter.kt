/*
 * Writes EnrollmentPromptOptionInput as id and label strings. Only the name/value pairs come from
 * here; EnrollmentPromptScreenData_InputAdapter wraps this adapter with obj(), which adds the
 * surrounding braces.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentPromptOptionInput

object EnrollmentPromptOptionInput_InputAdapter :
    Adapter<EnrollmentPromptOptionInput> {
  /**
   * Reading always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollmentPromptOptionInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollmentPromptOptionInput,
  ) {
    // Both fields are required and written on every call, id before label.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
