package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertMedicalOpinionCaseFlags

import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ExpertMedicalOpinionCaseFlags_ResponseAdapter :
    a_2<ExpertMedicalOpinionCaseFlags> {
  /**
   * The string from nextString becomes an ExpertMedicalOpinionCaseFlags through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ExpertMedicalOpinionCaseFlags =
      ExpertMedicalOpinionCaseFlags.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ExpertMedicalOpinionCaseFlags,
  ) {
    // The flag goes out as its rawValue string.
    writer.B(value.rawValue)
  }
}
