/*
 * Maps RelationshipTypesEnum to its raw string when writing and back from a JSON string when
 * reading.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RelationshipTypesEnum

@StabilityInferred(parameters = 1)
public object RelationshipTypesEnum_ResponseAdapter : Adapter<RelationshipTypesEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelationshipTypesEnum {
    // The !! turns a null result from nextString into a NullPointerException rather than passing
    // it on.
    val rawValue = reader.nextString()!!

    // safeValueOf decides which constant a raw string becomes, including strings that are not
    // listed in the enum.
    return RelationshipTypesEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RelationshipTypesEnum,
  ) {
    // Only the rawValue string is written, with no key, so the caller must already have named the
    // field.
    writer.value(value.rawValue)
  }
}
