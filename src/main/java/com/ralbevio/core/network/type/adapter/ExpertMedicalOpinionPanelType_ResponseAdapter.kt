/*
 * Converts ExpertMedicalOpinionPanelType to and from one JSON string, using rawValue when writing
 * and safeValueOf when reading, so the type can be carried in either direction.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertMedicalOpinionPanelType

@StabilityInferred(parameters = 1)
public object ExpertMedicalOpinionPanelType_ResponseAdapter :
    Adapter<ExpertMedicalOpinionPanelType> {
  /**
   * The string from nextString becomes an ExpertMedicalOpinionPanelType through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertMedicalOpinionPanelType =
      ExpertMedicalOpinionPanelType.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpertMedicalOpinionPanelType,
  ) {
    // The written string is rawValue, and a null from nextString on the way back in fails at the
    // !! in fromJson.
    writer.value(value.rawValue)
  }
}
