/*
 * Converts ExpertMedicalOpinionCaseFlags between its values and their raw JSON strings. Reading
 * needs a string: the !! after nextString turns a null result into a NullPointerException before
 * safeValueOf is reached.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertMedicalOpinionCaseFlags

@StabilityInferred(parameters = 1)
public object ExpertMedicalOpinionCaseFlags_ResponseAdapter :
    Adapter<ExpertMedicalOpinionCaseFlags> {
  /**
   * The string from nextString becomes an ExpertMedicalOpinionCaseFlags through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertMedicalOpinionCaseFlags =
      ExpertMedicalOpinionCaseFlags.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpertMedicalOpinionCaseFlags,
  ) {
    // Emits rawValue as the whole JSON value, which is the string form that fromJson expects to
    // read.
    writer.value(value.rawValue)
  }
}
