/*
 * Writes a TestPractitionerQualificationInput as a single required "code" string. It is used once
 * for each entry of a practitioner's qualifications list.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TestPractitionerQualificationInput

object TestPractitionerQualificationInput_InputAdapter :
    Adapter<TestPractitionerQualificationInput> {
  /**
   * Qualifications are input-only, so reading one throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestPractitionerQualificationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestPractitionerQualificationInput,
  ) {
    writer.name("code")
    // Because code is non-null, the key is always written; once obj() wraps it, the result is
    // {"code":"X"}.
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
