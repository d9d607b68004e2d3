/*
 * Maps PersonRelationshipProvenance between JSON strings and enum values.
 * PersonRelationshipFilter_InputAdapter uses it through list() to write the provenances field.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PersonRelationshipProvenance

@StabilityInferred(parameters = 1)
object PersonRelationshipProvenance_ResponseAdapter : Adapter<PersonRelationshipProvenance> {
  /**
   * A null from nextString fails at !!, so callers reading a nullable value need nullable() around
   * this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonRelationshipProvenance =
      PersonRelationshipProvenance.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonRelationshipProvenance,
  ) {
    writer.value(value.rawValue)
  }
}
