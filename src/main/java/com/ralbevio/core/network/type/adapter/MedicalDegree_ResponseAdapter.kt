/*
 * Converts the MedicalDegree enum to and from its raw GraphQL string: reading maps the string
 * through safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicalDegree

@StabilityInferred(parameters = 1)
object MedicalDegree_ResponseAdapter : Adapter<MedicalDegree> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MedicalDegree {
    // The !! throws if the reader yields null, so a JSON null fails here instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return MedicalDegree.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MedicalDegree) {
    writer.value(value.rawValue)
  }
}
